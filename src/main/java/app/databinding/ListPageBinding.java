/*
 * Binds the list-page layout. It gathers 13 views, the root plus the 12 ids in the table, into an
 * array and passes all but the root to ScanListBinding in that class's parameter order. The root
 * goes into its own rootLayout field. One dirty flag tracks pending passes: invalidateAll sets it
 * and executeBindings clears it, and no view values are set here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import i.e.v.x.a.R;

public class ListPageBinding extends ScanListBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids here use slots 1 to 12, which must stay below the count 13 given to mapBindings.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view resource ids mapped to their binding indices
  static {
    sViewsWithIds.put(R.id.mTopBackLl, 1);
    sViewsWithIds.put(R.id.mTopBackIv, 2);
    sViewsWithIds.put(R.id.mTopTitleTv, 3);
    sViewsWithIds.put(R.id.mRv, 4);
    sViewsWithIds.put(R.id.mEmptyLl, 5);
    sViewsWithIds.put(R.id.mScanTipsTv, 6);
    sViewsWithIds.put(R.id.mBottomBt, 7);
    sViewsWithIds.put(R.id.mScanOverLl, 8);
    sViewsWithIds.put(R.id.mScanCircleIv, 9);
    sViewsWithIds.put(R.id.mScanStopIv, 10);
    sViewsWithIds.put(R.id.mADGapIv, 11);
    sViewsWithIds.put(R.id.mADFl, 12);
  }

  /**
   * Filled from bindings[0] after the super call, since the root is not among the views passed to
   * ScanListBinding.
   */
  @NonNull
  public final LinearLayout rootLayout;

  public long mDirtyFlags = -1;

  public ListPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  public ListPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow ScanListBinding's parameter order, not slot order: slot 12 (mADFl) goes
    // first and slot 3 (mTopTitleTv) goes last.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[12]
        , (ImageView) bindings[11]
        , (Button) bindings[7]
        , (LinearLayout) bindings[5]
        , (RecyclerView) bindings[4]
        , (ImageView) bindings[9]
        , (LinearLayout) bindings[8]
        , (ImageView) bindings[10]
        , (TextView) bindings[6]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[3]
        );
    // rootLayout is final, so it must be assigned here in the constructor, and before setTag,
    // which would otherwise act on a null field.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }

  /**
   * Clears the pending flag. No view is updated during a pass.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
