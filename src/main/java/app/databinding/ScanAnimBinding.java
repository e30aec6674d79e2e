/*
 * Binds the scan-animation layout. It maps eight views, with slot 0 as the LinearLayout root and
 * slots 1 to 7 from the id table. The seven children go to ProgressScanBinding, and the root goes
 * into rootLayout. invalidateAll in the constructor marks a pass pending, and executeBindings only
 * clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import i.e.v.x.a.R;

public class ScanAnimBinding extends ProgressScanBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * tvProgress sits at slot 4 but is passed last to the superclass, so table order is not argument
   * order.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ivBg, 1);
    sViewsWithIds.put(R.id.lottie, 2);
    sViewsWithIds.put(R.id.mTopGl, 3);
    sViewsWithIds.put(R.id.tvProgress, 4);
    sViewsWithIds.put(R.id.tvDan, 5);
    sViewsWithIds.put(R.id.tvIcon, 6);
    sViewsWithIds.put(R.id.tvMsg, 7);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * This initializer runs only after the superclass constructor returns. invalidateAll() then sets the flags
   * to 1.
   */
  public long mDirtyFlags = -1;

  public ScanAnimBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the array size; an id given slot 8 or higher would not fit.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public ScanAnimBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts must match the layout's view types; for example, tvIcon at slot 6 is cast to
    // ImageView.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LottieAnimationView) bindings[2]
        , (Guideline) bindings[3]
        , (TextView) bindings[5]
        , (ImageView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        );
    // The root is assigned after the super call. Clearing its tag and calling setRootTag then ties
    // this binding to the root view.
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
        // True from invalidateAll until executeBindings sets the flags back to 0.
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this always reports no change.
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
