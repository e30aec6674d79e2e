/*
 * Keeps typed references to the twelve views of the scan-progress screen: an ad frame, the
 * ConstraintLayout root, four guidelines, an animation, an animation frame, an icon and three text
 * views. Callers get instances from the static inflate methods, which build the tree from the
 * layout constant, or from bind on an existing tree. The subclass ActivityScanProgressBindingImpl
 * then fills every field through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import i.e.v.x.a.R;

public abstract class ActivityScanProgressBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  /**
   * The layout root; the subclass passes bindings[0] here.
   */
  @NonNull
  public final ConstraintLayout constraintBg;

  /**
   * The subclass fills bottom, left, right and top from slots 4, 1, 2 and 3, so argument order
   * differs from slot order.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final FrameLayout animContainer;

  @NonNull
  public final TextView danText;

  /**
   * Typed as ImageView even though its id is tvIcon (slot 10).
   */
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final TextView progressText;

  /**
   * Argument order must match the call by position in ActivityScanProgressBindingImpl. Changing a
   * view type or adding a view means updating both classes.
   */
  public ActivityScanProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adContainer, ConstraintLayout constraintBg,
      Guideline bottomGuideline, Guideline leftGuideline, Guideline rightGuideline,
      Guideline topGuideline, LottieAnimationView lottieView, FrameLayout animContainer,
      TextView danText, ImageView iconImage, TextView msgText, TextView progressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.constraintBg = constraintBg;
    this.bottomGuideline = bottomGuideline;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.lottieView = lottieView;
    this.animContainer = animContainer;
    this.danText = danText;
    this.iconImage = iconImage;
    this.msgText = msgText;
    this.progressText = progressText;
  }

  @NonNull
  public static ActivityScanProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component: no parent, and the tree is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScanProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters, and attachToRoot also adds the new tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bcuig_fcuile_cculean_acunim, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityScanProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bcuig_fcuile_cculean_acunim, null, false, component);
  }

  /**
   * Binds to a tree already inflated from this layout, using the default component.
   */
  public static ActivityScanProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityScanProgressBinding)ViewDataBinding.bind(component, view, R.layout.activity_bcuig_fcuile_cculean_acunim);
  }
}
