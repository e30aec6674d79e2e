/*
 * Holds typed references to the fourteen named views of one layout and offers static inflate and
 * bind entry points that build an instance. The views are a FrameLayout, four ImageViews, five
 * TextViews, a Button, a ProgressBar, a RecyclerView and a LinearLayout. The short inflate and
 * bind overloads fill in DataBindingUtil's default component and forward to the deprecated
 * overloads that take an explicit component. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id. Each field is final and set once in the constructor,
 * which FileScanBindingImpl calls with views taken from a mapped array.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import i.e.v.x.a.R;

public abstract class FileScanBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView backText;

  @NonNull
  public final Button bottomButton;

  @NonNull
  public final ImageView circleIcon;

  @NonNull
  public final TextView count2Text;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView scanText;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Arguments arrive by position and each is stored unchanged. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields to track, and FileScanBindingImpl passes 0.
   * Swapping two arguments of the same type, such as two ImageViews, still compiles but wires the
   * wrong view into the field.
   */
  public FileScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mEflADFl, ImageView mEflArrowIv, ImageView mEflBackIv, TextView mEflBackTv,
      Button mEflBottomBt, ImageView mEflCircleIv, TextView mEflCount2Tv, TextView mEflCountTv,
      ProgressBar mEflPb, RecyclerView mEflRv, TextView mEflScanTv, ImageView mEflSelectIv,
      TextView mEflTitleTv, LinearLayout mEflTopLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = mEflADFl;
    this.arrowIcon = mEflArrowIv;
    this.backIcon = mEflBackIv;
    this.backText = mEflBackTv;
    this.bottomButton = mEflBottomBt;
    this.circleIcon = mEflCircleIv;
    this.count2Text = mEflCount2Tv;
    this.countText = mEflCountTv;
    this.progressBar = mEflPb;
    this.recyclerView = mEflRv;
    this.scanText = mEflScanTv;
    this.selectIcon = mEflSelectIv;
    this.titleText = mEflTitleTv;
    this.topLayout = mEflTopLl;
  }

  @NonNull
  public static FileScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, so the new tree has no parent and is not attached;
    // the caller must add getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FileScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root at once; with false, root only
    // supplies LayoutParams and the tree stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id is named here. The other inflate overload and bind use the same
    // value, and all three must stay equal.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ecumpty_fcuolder_lcuist, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FileScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root's layout_ attributes are not turned
    // into LayoutParams until the view is added somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ecumpty_fcuolder_lcuist, null, false, component);
  }

  public static FileScanBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a tree inflated from this layout, since
    // ViewDataBinding.bind picks the binding class by that layout id.
    return (FileScanBinding)ViewDataBinding.bind(component, view, R.layout.activity_ecumpty_fcuolder_lcuist);
  }
}
