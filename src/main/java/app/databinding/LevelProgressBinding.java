/*
 * Holds typed references to nine views of one layout and offers static bind and inflate methods
 * that return an instance. The views are a FrameLayout, two Guidelines, a LottieAnimationView, an
 * ImageView and four TextViews. The one-argument bind and the short inflate overloads supply
 * DataBindingUtil's default component and forward to the deprecated overloads. Those call
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with a single layout id.
 * LevelProgressBindingImpl fills the fields through the positional constructor.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import i.e.v.x.a.R;

public abstract class LevelProgressBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView danText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Argument order differs from field order: lineBottom comes before lineTop.
   * LevelProgressBindingImpl matches this by passing bindings[3] and then bindings[2], the slots
   * given to line_bottom and line_top. Reordering either side swaps the two guidelines without any
   * compile error.
   */
  public LevelProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout clBg, Guideline lineBottom, Guideline lineTop, LottieAnimationView lottie1,
      TextView tvDan, ImageView tvIcon, TextView tvMsg, TextView tvName, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = clBg;
    this.bottomGuideline = lineBottom;
    this.topGuideline = lineTop;
    this.animationView = lottie1;
    this.danText = tvDan;
    this.icon = tvIcon;
    this.messageText = tvMsg;
    this.nameText = tvName;
    this.progressText = tvProgress;
  }

  public static LevelProgressBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads pass.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LevelProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of this layout, because ViewDataBinding.bind
    // selects the binding class by layout id.
    return (LevelProgressBinding)ViewDataBinding.bind(component, view, R.layout.activity_pcuhoto_cculean_dcuelete);
  }

  @NonNull
  public static LevelProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LevelProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root immediately; false uses root only for LayoutParams.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LevelProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pcuhoto_cculean_dcuelete, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LevelProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller is responsible for adding the returned root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pcuhoto_cculean_dcuelete, null, false, component);
  }
}
