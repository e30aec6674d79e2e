/*
 * Builds the scan-progress binding by mapping 12 views of the existing tree into an array, with
 * slot 0 as the root and slots 1 to 11 from the id table. It then passes them by position to
 * ActivityScanProgressBinding. mDirtyFlags records whether a binding pass is pending:
 * invalidateAll sets it, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import i.e.v.x.a.R;

public class ActivityScanProgressBindingImpl extends ActivityScanProgressBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view resource ids mapped to their binding indices
  static {
    sViewsWithIds.put(R.id.line_left, 1);
    sViewsWithIds.put(R.id.line_right, 2);
    sViewsWithIds.put(R.id.line_top, 3);
    sViewsWithIds.put(R.id.line_bottom, 4);
    sViewsWithIds.put(R.id.mAnimContainerFl, 5);
    sViewsWithIds.put(R.id.lottie, 6);
    sViewsWithIds.put(R.id.tvProgress, 7);
    sViewsWithIds.put(R.id.tvDan, 8);
    sViewsWithIds.put(R.id.tvMsg, 9);
    sViewsWithIds.put(R.id.tvIcon, 10);
    // The slot numbers decide which constructor argument each view becomes; for example, adpcView
    // at slot 11 becomes adContainer.
    sViewsWithIds.put(R.id.adpcView, 11);
  }

  public long mDirtyFlags = -1;

  public ActivityScanProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the root slot plus the 11 mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public ActivityScanProgressBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts must match the view types in the layout; a mismatch throws ClassCastException during
    // construction.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[11]
        , (ConstraintLayout) bindings[0]
        , (Guideline) bindings[4]
        , (Guideline) bindings[1]
        , (Guideline) bindings[2]
        , (Guideline) bindings[3]
        , (LottieAnimationView) bindings[6]
        , (FrameLayout) bindings[5]
        , (TextView) bindings[8]
        , (ImageView) bindings[10]
        , (TextView) bindings[9]
        , (TextView) bindings[7]
        );
    // Clears the root's tag after mapping, records this binding on the root, then schedules the
    // first pass.
    this.constraintBg.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of calling it directly.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // This stays true from invalidateAll() until executeBindings() resets the flags to 0.
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so nothing triggers a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
