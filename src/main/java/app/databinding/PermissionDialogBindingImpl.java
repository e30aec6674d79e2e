/*
 * Builds a PermissionDialogBinding from an inflated root by mapping seven view ids to array slots
 * and passing them to the superclass. The root ConstraintLayout sits in slot 0 and is kept as
 * rootLayout. Construction clears the root tag, registers this binding on the root and requests a
 * rebind. With no variables, executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import i.e.v.x.a.R;

/**
 * 权限弹窗
 */
public class PermissionDialogBindingImpl extends PermissionDialogBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 7 for these ids and slot 0 for the root give the count of 8 passed to
    // mapBindings. For example, tvCancel is slot 6, and the array constructor passes bindings[6]
    // as cancelText.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.line_left, 1);
    sViewsWithIds.put(R.id.line_right, 2);
    sViewsWithIds.put(R.id.mTopGl, 3);
    sViewsWithIds.put(R.id.tvTitle, 4);
    sViewsWithIds.put(R.id.tvMsg, 5);
    sViewsWithIds.put(R.id.tvCancel, 6);
    sViewsWithIds.put(R.id.tvSetting, 7);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Set to 1 by invalidateAll in the constructor; nonzero means hasPendingBindings answers true.
   */
  public long mDirtyFlags = -1L;

  public PermissionDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public PermissionDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (Guideline)bindings[1], (Guideline)bindings[2], (Guideline)bindings[3], (TextView)bindings[6], (TextView)bindings[5], (TextView)bindings[7], (TextView)bindings[4]);
    this.rootLayout = (ConstraintLayout)bindings[0];
    // Clears the tag by which mapBindings placed the root in slot 0.
    this.rootLayout.setTag(null);
    // Registers this binding on the root view so DataBindingUtil lookups find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // No variable fields exist, so the value is ignored and every id is reported as accepted.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields were registered, so no field change asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resetting to 0 ends the pending state; no view property is written.
      this.mDirtyFlags = 0L;
    }
  }
}
