/*
 * Holds typed references to six views of one layout and builds instances through static inflate
 * and bind methods. The views are a FrameLayout, two ImageViews, a Button, a LinearLayout and a
 * RecyclerView. The short overloads fill in DataBindingUtil's default component and forward to the
 * deprecated ones. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * same layout id. ImageSelectBindingImpl supplies the views through the constructor by position.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import i.e.v.x.a.R;

/**
 * 图片选择类
 */
public abstract class ImageSelectBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout mCisADContainerFl;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final Button bottomButton;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ImageView gapLine;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Parameters are stored by position. mCisADContainerFl keeps its parameter name as its field
   * name, while the others are stored under different names. Only the argument order in
   * ImageSelectBindingImpl decides which view each field receives.
   */
  public ImageSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mCisADContainerFl, ImageView mCisBackIv, Button mCisBottomBt,
      LinearLayout mCisEmptyLl, ImageView mCisGapLineIv, RecyclerView mCisRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCisADContainerFl = mCisADContainerFl;
    this.backIcon = mCisBackIv;
    this.bottomButton = mCisBottomBt;
    this.emptyLayout = mCisEmptyLl;
    this.gapLine = mCisGapLineIv;
    this.recyclerView = mCisRv;
  }

  @NonNull
  public static ImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the tree is built without a parent and left
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root immediately; with false,
    // root only supplies LayoutParams.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ccuompress_icumage_scuelect, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, for callers that set the content view from
    // getRoot() themselves.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ccuompress_icumage_scuelect, null, false, component);
  }

  public static ImageSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from this layout id; any other layout resolves to
    // a different binding class.
    return (ImageSelectBinding)ViewDataBinding.bind(component, view, R.layout.activity_ccuompress_icumage_scuelect);
  }
}
