/*
 * Holds typed references to four Guidelines, a ProgressBar, two TextViews and a ShapeableImageView
 * from one layout. It offers static bind and inflate methods that return an instance. The
 * one-argument bind and the short inflate overloads supply DataBindingUtil's default component and
 * forward to deprecated overloads. Those call ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with the same layout id. Every field is final and is assigned
 * once in the constructor from its positional argument.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import i.e.v.x.a.R;

public abstract class SplashBinding extends ViewDataBinding {

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ShapeableImageView topIcon;

  @NonNull
  public final TextView versionNameText;

  /**
   * Arguments are stored by position: the four Guidelines come first, in the order bottom, left,
   * right, top, and then the progress bar, title, icon and version text. A subclass that passes
   * four Guidelines in another order compiles but swaps them.
   */
  public SplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineBottom, Guideline guidelineLeft, Guideline guidelineRight,
      Guideline guidelineTop, ProgressBar mProgressPb, TextView mTitleTv,
      ShapeableImageView mTopIconIv, TextView mVersionNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuideline = guidelineBottom;
    this.leftGuideline = guidelineLeft;
    this.rightGuideline = guidelineRight;
    this.topGuideline = guidelineTop;
    this.progressBar = mProgressPb;
    this.titleText = mTitleTv;
    this.topIcon = mTopIconIv;
    this.versionNameText = mVersionNameTv;
  }

  public static SplashBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout, because ViewDataBinding.bind
    // selects the class by layout id.
    return (SplashBinding)ViewDataBinding.bind(component, view, R.layout.activity_acupp_lcuaunch);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root immediately; false uses root only to build
    // LayoutParams.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_acupp_lcuaunch, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root must be added by the caller, for example as
    // the activity content view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_acupp_lcuaunch, null, false, component);
  }
}
