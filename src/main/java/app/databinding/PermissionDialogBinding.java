/*
 * Holds typed references to the three Guidelines and four TextViews of one layout and builds
 * instances through static inflate and bind methods. The short overloads fill in DataBindingUtil's
 * default component and forward to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id.
 * PermissionDialogBindingImpl supplies the views to the constructor by position.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import i.e.v.x.a.R;

/**
 * 权限弹窗
 */
public abstract class PermissionDialogBinding extends ViewDataBinding {

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView settingText;

  @NonNull
  public final TextView titleText;

  /**
   * The three Guidelines come first and the four TextViews after, each stored unchanged. Because
   * all TextViews share one type, the index order in PermissionDialogBindingImpl alone decides
   * which text view lands in which field.
   */
  public PermissionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline lineLeft, Guideline lineRight, Guideline mTopGl, TextView tvCancel, TextView tvMsg,
      TextView tvSetting, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftGuideline = lineLeft;
    this.rightGuideline = lineRight;
    this.topGuideline = mTopGl;
    this.cancelText = tvCancel;
    this.messageText = tvMsg;
    this.settingText = tvSetting;
    this.titleText = tvTitle;
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, so the tree is built without a parent and left
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root at once; false uses root only for LayoutParams.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pcuermission_scutorage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // dialog or container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pcuermission_scutorage, null, false, component);
  }

  public static PermissionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, since ViewDataBinding.bind
    // resolves the class by layout id.
    return (PermissionDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_pcuermission_scutorage);
  }
}
