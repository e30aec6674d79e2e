/*
 * Holds the views of layout activity_fcuirst_acuuth: five Guidelines, a ShapeableImageView, an
 * ImageView, a Button and six TextViews. Callers get an instance either from the inflate
 * overloads, which all end in ViewDataBinding.inflateInternal with that layout id, or from bind on
 * a view already inflated from it. All fields are final and set only in the constructor, so the
 * view references never change for the life of the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import i.e.v.x.a.R;

public abstract class PrivacyDialogBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView mAgreeIv;

  @NonNull
  public final TextView mAgreePlusTv;

  @NonNull
  public final Guideline bgGl;

  @NonNull
  public final TextView privacyTv;

  @NonNull
  public final Button mStartBt;

  @NonNull
  public final TextView tempDesTv;

  @NonNull
  public final TextView termsTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ShapeableImageView topIconIv;

  @NonNull
  public final TextView versionNameTv;

  /**
   * Three parameter names drop the m prefix their fields carry: agreeIv goes to mAgreeIv,
   * agreePlusTv to mAgreePlusTv and startBt to mStartBt. Callers must pass the views in exactly
   * this order, because several neighbouring parameters share a type and a swapped call would
   * still compile.
   */
  public PrivacyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineBottom, Guideline guidelineLeft, Guideline guidelineRight,
      Guideline guidelineTop, ImageView agreeIv, TextView agreePlusTv, Guideline bgGl,
      TextView privacyTv, Button startBt, TextView tempDesTv, TextView termsTv, TextView titleTv,
      ShapeableImageView topIconIv, TextView versionNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.mAgreeIv = agreeIv;
    this.mAgreePlusTv = agreePlusTv;
    this.bgGl = bgGl;
    this.privacyTv = privacyTv;
    this.mStartBt = startBt;
    this.tempDesTv = tempDesTv;
    this.termsTv = termsTv;
    this.titleTv = titleTv;
    this.topIconIv = topIconIv;
    this.versionNameTv = versionNameTv;
  }

  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The non-deprecated overloads reach this point with DataBindingUtil.getDefaultComponent() as
   * the component.
   */
  @NonNull
  @Deprecated
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_fcuirst_acuuth, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_fcuirst_acuuth, null, false, component);
  }

  /**
   * Binds an existing view tree rather than inflating one, and delegates with the default
   * component.
   */
  public static PrivacyDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivacyDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (PrivacyDialogBinding)bind(component, view, R.layout.activity_fcuirst_acuuth);
  }
}
