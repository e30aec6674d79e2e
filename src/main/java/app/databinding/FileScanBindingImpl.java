/*
 * Builds a FileScanBinding from an inflated root by mapping view ids to array slots. It keeps a
 * dirty flag that the data binding framework polls. The one-argument constructor runs
 * ViewDataBinding.mapBindings with sViewsWithIds. The array constructor then hands the slots to
 * the superclass, clears the root's tag, registers this binding on the root and schedules a
 * rebind. No variables or expressions are bound, so executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import i.e.v.x.a.R;

public class FileScanBindingImpl extends FileScanBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts, so mapBindings has no include entries to resolve.
    sIncludes = null;
    // Each id takes a fixed slot from 1 to 14, and slot 0 holds the root, which is why mapBindings
    // is asked for 15 slots. These numbers must match the indices read in the array constructor:
    // for example, R.id.mEflADFl is put in slot 8, and bindings[8] is cast to FrameLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mEflTopLl, 1);
    sViewsWithIds.put(R.id.mEflBackIv, 2);
    sViewsWithIds.put(R.id.mEflBackTv, 3);
    sViewsWithIds.put(R.id.mEflCountTv, 4);
    sViewsWithIds.put(R.id.mEflPb, 5);
    sViewsWithIds.put(R.id.mEflCircleIv, 6);
    sViewsWithIds.put(R.id.mEflScanTv, 7);
    sViewsWithIds.put(R.id.mEflADFl, 8);
    sViewsWithIds.put(R.id.mEflTitleTv, 9);
    sViewsWithIds.put(R.id.mEflArrowIv, 10);
    sViewsWithIds.put(R.id.mEflCount2Tv, 11);
    sViewsWithIds.put(R.id.mEflSelectIv, 12);
    sViewsWithIds.put(R.id.mEflRv, 13);
    sViewsWithIds.put(R.id.mEflBottomBt, 14);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Starts at -1, but invalidateAll in the constructor sets it to 1; any nonzero value means a
   * rebind is pending.
   */
  public long mDirtyFlags = -1L;

  public FileScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  public FileScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout)bindings[8], (ImageView)bindings[10], (ImageView)bindings[2], (TextView)bindings[3], (Button)bindings[14], (ImageView)bindings[6], (TextView)bindings[11], (TextView)bindings[4], (ProgressBar)bindings[5], (RecyclerView)bindings[13], (TextView)bindings[7], (ImageView)bindings[12], (TextView)bindings[9], (LinearLayout)bindings[1]);
    this.rootLayout = (LinearLayout)bindings[0];
    // Clears the tag that mapBindings used to place this view in slot 0.
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so later DataBindingUtil lookups on that view return
    // it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Trace: after construction the flag is 1, so hasPendingBindings returns true until
      // executeBindings sets it to 0.
      this.mDirtyFlags = 1L;
    }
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
    // There are no variable fields to fill, so the value is dropped and every id is reported as
    // accepted.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The superclass was given a local field count of 0, so no observable is registered and no
    // change can request a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass, because no view property depends on a variable.
      this.mDirtyFlags = 0L;
    }
  }
}
