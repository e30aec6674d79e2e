/*
 * Builds a LevelProgressBinding from an inflated root by mapping eight view ids to slots 1 to 8.
 * The root itself sits in slot 0 and becomes the container field, so there is no separate root
 * field. Construction clears the root's tag, registers this binding on the root and requests a
 * rebind. A dirty flag drives hasPendingBindings, and executeBindings only resets it because
 * nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import i.e.v.x.a.R;

public class LevelProgressBindingImpl extends LevelProgressBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 holds the root and slots 1 to 8 hold these ids, so mapBindings is called with 9. The
    // array constructor relies on these numbers: for example, tvIcon is slot 7, which it casts to
    // ImageView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvName, 1);
    sViewsWithIds.put(R.id.line_top, 2);
    sViewsWithIds.put(R.id.line_bottom, 3);
    sViewsWithIds.put(R.id.lottie1, 4);
    sViewsWithIds.put(R.id.tvProgress, 5);
    sViewsWithIds.put(R.id.tvDan, 6);
    sViewsWithIds.put(R.id.tvIcon, 7);
    sViewsWithIds.put(R.id.tvMsg, 8);
  }

  /**
   * Replaced by 1 in invalidateAll during construction; nonzero means a rebind is pending.
   */
  public long mDirtyFlags = -1L;

  public LevelProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public LevelProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[0] is the root view, so container is both a named field and the binding root.
    super(bindingComponent, root, 0, (FrameLayout)bindings[0], (Guideline)bindings[3], (Guideline)bindings[2], (LottieAnimationView)bindings[4], (TextView)bindings[6], (ImageView)bindings[7], (TextView)bindings[8], (TextView)bindings[1], (TextView)bindings[5]);
    // Clears the tag that mapBindings used to place the root in slot 0.
    this.container.setTag(null);
    // Attaches this binding to the root so later lookups on that view return it.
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
    // No variable fields exist, so the value is dropped and every id is reported as accepted.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no observable is watched and nothing triggers a rebind here.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only the flag needs resetting; hasPendingBindings then returns false.
      this.mDirtyFlags = 0L;
    }
  }
}
