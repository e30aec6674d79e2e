/*
 * Connects eleven views found by id plus a root, and passes them all to AdLottieBinding's
 * constructor, with the root as the ConstraintLayout in slot 0. mapBindings fills the 12-slot
 * array and the constructor casts each slot. dirtyFlags records a pending rebind until
 * executeBindings clears it. No variables or observed fields are bound.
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
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import i.e.v.x.a.R;

public class LottieOverlayBinding extends AdLottieBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        // View id -> index in the bindings array
        viewsWithIds = new SparseIntArray();
        // Indices 1 to 11 plus the root at 0 give the array size of 12 passed to mapBindings.
        viewsWithIds.put(R.id.line_left, 1);
        viewsWithIds.put(R.id.line_right, 2);
        viewsWithIds.put(R.id.line_top, 3);
        viewsWithIds.put(R.id.line_bottom, 4);
        viewsWithIds.put(R.id.mAnimContainerFl, 5);
        viewsWithIds.put(R.id.lottie, 6);
        viewsWithIds.put(R.id.tvProgress, 7);
        viewsWithIds.put(R.id.tvDan, 8);
        viewsWithIds.put(R.id.tvMsg, 9);
        viewsWithIds.put(R.id.tvIcon, 10);
        viewsWithIds.put(R.id.adpcView, 11);
    }

    public LottieOverlayBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    public LottieOverlayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters: bindings[11] (adpcView) goes first as
        // a FrameLayout and bindings[0] second. The four Guideline slots 4, 1, 2 and 3 share a
        // type, so swapping them compiles but binds the wrong guideline.
        super(bindingComponent, root, 0, (FrameLayout) bindings[11], (ConstraintLayout) bindings[0], (Guideline) bindings[4], (Guideline) bindings[1], (Guideline) bindings[2], (Guideline) bindings[3], (LottieAnimationView) bindings[6], (FrameLayout) bindings[5], (TextView) bindings[8], (ImageView) bindings[10], (TextView) bindings[9], (TextView) bindings[7]);
        this.dirtyFlags = -1;
        // bgLayout is inherited, so the superclass constructor must have set it before its tag is
        // cleared here.
        this.bgLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
