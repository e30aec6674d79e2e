/*
 * Builds an ImageSelectBinding from an inflated root by mapping six view ids to array slots and
 * passing them to the superclass. A dirty flag reports pending work to the framework. Construction
 * maps the views, clears the root tag, registers this binding on the root and requests a rebind.
 * With no variables, executeBindings only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import i.e.v.x.a.R;

/**
 * 图片选择类
 */
public class ImageSelectBindingImpl extends ImageSelectBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots run from 1 to 6, with slot 0 holding the root, so mapBindings is called with 7. For
    // example, R.id.mCisADContainerFl is slot 6, and the array constructor reads bindings[6] as
    // the FrameLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mCisBackIv, 1);
    sViewsWithIds.put(R.id.mCisRv, 2);
    sViewsWithIds.put(R.id.mCisEmptyLl, 3);
    sViewsWithIds.put(R.id.mCisBottomBt, 4);
    sViewsWithIds.put(R.id.mCisGapLineIv, 5);
    sViewsWithIds.put(R.id.mCisADContainerFl, 6);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Set to 1 by invalidateAll during construction; nonzero means hasPendingBindings answers true.
   */
  public long mDirtyFlags = -1L;

  public ImageSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public ImageSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout)bindings[6], (ImageView)bindings[1], (Button)bindings[4], (LinearLayout)bindings[3], (ImageView)bindings[5], (RecyclerView)bindings[2]);
    this.rootLayout = (LinearLayout)bindings[0];
    // Clears the tag by which mapBindings found the root for slot 0.
    this.rootLayout.setTag(null);
    // Registers this binding on the root so a later bind or lookup on that view reuses it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 1L;
    }
    // Asks the framework to schedule executeBindings; until that runs, the flag stays 1.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return this.mDirtyFlags != 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable fields exist, so the value is ignored and every id is reported as accepted.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resetting to 0 makes hasPendingBindings return false, since no view depends on bound data.
      this.mDirtyFlags = 0L;
    }
  }
}
