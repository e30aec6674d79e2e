/*
 * Wraps layout fragment_tcuab_gcuame and exposes its single FrameLayout as rootLayout, with
 * inflate and bind overloads that all resolve through ViewDataBinding using that layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import i.e.v.x.a.R;

public abstract class FragmentRootBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Keeps the FrameLayout it is given as rootLayout. The other three arguments go unchanged to
   * ViewDataBinding.
   */
  public FragmentRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  /**
   * Inflates with no parent by delegating with the default component. That path ends in
   * inflateInternal with a null root and attachToRoot false.
   */
  @NonNull
  public static FragmentRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tcuab_gcuame, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tcuab_gcuame, null, false, component);
  }

  public static FragmentRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view that was already inflated from fragment_tcuab_gcuame instead of inflating a
   * new one.
   */
  @Deprecated
  public static FragmentRootBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRootBinding)bind(component, view, R.layout.fragment_tcuab_gcuame);
  }
}
