/*
 * Holds the views of layout activity_ccuompress_vcuideo_pcureview. These are a FrameLayout, a
 * Button, a ShapeableImageView, two ImageViews and two TextViews, plus four groups named High,
 * Highest, Low and Normal, each with a RelativeLayout, an ImageView and a title TextView. The
 * constructor stores each view in a final field. The inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads attach to a tree
 * already inflated from it. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import i.e.v.x.a.R;

public abstract class VideoAdBinding extends ViewDataBinding {
  /**
   * Set from the constructor parameter adContainerFl; the field name and the parameter name
   * differ.
   */
  @NonNull
  public final FrameLayout mCvpADContainerFl;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final Button bottomBt;

  @NonNull
  public final ImageView gapLineIv;

  @NonNull
  public final ShapeableImageView topDesIv;

  @NonNull
  public final RelativeLayout typeHighContainerRl;

  @NonNull
  public final ImageView typeHighIv;

  @NonNull
  public final TextView typeHighTitleTv;

  @NonNull
  public final RelativeLayout typeHighestContainerRl;

  @NonNull
  public final ImageView typeHighestIv;

  @NonNull
  public final TextView typeHighestTitleTv;

  @NonNull
  public final RelativeLayout typeLowContainerRl;

  @NonNull
  public final ImageView typeLowIv;

  @NonNull
  public final TextView typeLowTitleTv;

  @NonNull
  public final RelativeLayout typeNormalContainerRl;

  @NonNull
  public final ImageView typeNormalIv;

  @NonNull
  public final TextView typeNormalTitleTv;

  @NonNull
  public final TextView videoDesTv;

  @NonNull
  public final TextView videoNameTv;

  /**
   * Parameters run group by group in the order High, Highest, Low, Normal, each as RelativeLayout,
   * ImageView, TextView. Every group has the same three types, so swapping two groups' views would
   * compile and go unnoticed.
   */
  public VideoAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainerFl, ImageView backIv, Button bottomBt, ImageView gapLineIv,
      ShapeableImageView topDesIv, RelativeLayout typeHighContainerRl, ImageView typeHighIv,
      TextView typeHighTitleTv, RelativeLayout typeHighestContainerRl, ImageView typeHighestIv,
      TextView typeHighestTitleTv, RelativeLayout typeLowContainerRl, ImageView typeLowIv,
      TextView typeLowTitleTv, RelativeLayout typeNormalContainerRl, ImageView typeNormalIv,
      TextView typeNormalTitleTv, TextView videoDesTv, TextView videoNameTv) {
    // The component, root and local field count go to ViewDataBinding before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.mCvpADContainerFl = adContainerFl;
    this.backIv = backIv;
    this.bottomBt = bottomBt;
    this.gapLineIv = gapLineIv;
    this.topDesIv = topDesIv;
    this.typeHighContainerRl = typeHighContainerRl;
    this.typeHighIv = typeHighIv;
    this.typeHighTitleTv = typeHighTitleTv;
    this.typeHighestContainerRl = typeHighestContainerRl;
    this.typeHighestIv = typeHighestIv;
    this.typeHighestTitleTv = typeHighestTitleTv;
    this.typeLowContainerRl = typeLowContainerRl;
    this.typeLowIv = typeLowIv;
    this.typeLowTitleTv = typeLowTitleTv;
    this.typeNormalContainerRl = typeNormalContainerRl;
    this.typeNormalIv = typeNormalIv;
    this.typeNormalTitleTv = typeNormalTitleTv;
    this.videoDesTv = videoDesTv;
    this.videoNameTv = videoNameTv;
  }

  /**
   * Delegates with the default component. That overload inflates with a null root and attachToRoot
   * false, so the result has no parent.
   */
  @NonNull
  public static VideoAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ccuompress_vcuideo_pcureview, root, attachToRoot, component);
  }

  /**
   * Passes null and false to inflateInternal, so the inflated tree is not attached to any parent.
   */
  @NonNull
  @Deprecated
  public static VideoAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ccuompress_vcuideo_pcureview, null, false, component);
  }

  public static VideoAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Sends this class's layout id to the library's bind and narrows the returned ViewDataBinding to
   * VideoAdBinding.
   */
  @Deprecated
  public static VideoAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoAdBinding)bind(component, view, R.layout.activity_ccuompress_vcuideo_pcureview);
  }
}
