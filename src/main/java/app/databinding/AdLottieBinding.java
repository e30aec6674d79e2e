/*
 * Holds typed references to the views of layout activity_bcuattery_icunfo_scucan: a
 * LottieAnimationView, two FrameLayouts, a ConstraintLayout, four Guidelines, an ImageView and
 * three TextViews. Every inflate overload ends in ViewDataBinding.inflateInternal with that one
 * layout id. Both bind overloads go to the library's bind with the same id. The overloads that
 * take no component pass DataBindingUtil.getDefaultComponent().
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

public abstract class AdLottieBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ConstraintLayout bgLayout;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final FrameLayout animContainer;

  @NonNull
  public final TextView danText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView progressText;

  /**
   * Stores each view in the final field of the same name, so a binding stays tied to the views it
   * was built with. The first three arguments go unchanged to ViewDataBinding.
   */
  public AdLottieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ConstraintLayout bgLayout, Guideline guidelineBottom,
      Guideline guidelineLeft, Guideline guidelineRight, Guideline guidelineTop,
      LottieAnimationView lottieView, FrameLayout animContainer, TextView danText, ImageView iconView,
      TextView messageText, TextView progressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.bgLayout = bgLayout;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.lottieView = lottieView;
    this.animContainer = animContainer;
    this.danText = danText;
    this.iconView = iconView;
    this.messageText = messageText;
    this.progressText = progressText;
  }

  /**
   * Delegates with the default component. That overload passes a null root and attachToRoot false,
   * so the inflated tree comes back without a parent.
   */
  @NonNull
  public static AdLottieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root. Otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static AdLottieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdLottieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bcuattery_icunfo_scucan, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bcuattery_icunfo_scucan, null, false, component);
  }

  public static AdLottieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this class's layout id so the library builds the binding from a view tree that is
   * already inflated. The returned ViewDataBinding is then narrowed to AdLottieBinding.
   */
  @Deprecated
  public static AdLottieBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdLottieBinding)bind(component, view, R.layout.activity_bcuattery_icunfo_scucan);
  }
}
