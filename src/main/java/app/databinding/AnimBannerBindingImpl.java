/*
 * Finds the views of the banner layout in an inflated tree, hands them to AnimBannerBinding, and
 * keeps the dirty-flag state the data-binding library checks. The layout has no variables or
 * observable fields, so a binding pass has nothing to write and only clears the flag.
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

public class AnimBannerBindingImpl extends AnimBannerBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    /**
     * Starts with every bit set. The constructor narrows it to 1 through invalidateAll,
     * executeBindings resets it to 0, and hasPendingBindings reports whether it is nonzero.
     */
    public long dirtyFlags = -1L;

    public AnimBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 12-slot array. Slots 1 to 11 come from
        // the ids in viewIndexes, and slot 0, which has no id entry, holds the root
        // ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewIndexes));
    }

    public AnimBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the AnimBannerBinding constructor, not slot order. For
        // example, slot 11 (adpcView) goes first and slot 0 goes second as clBg. A slot whose view
        // has a different type throws ClassCastException here.
        super(bindingComponent, root, 0, (FrameLayout)bindings[11], (ConstraintLayout)bindings[0], (Guideline)bindings[4], (Guideline)bindings[1], (Guideline)bindings[2], (Guideline)bindings[3], (LottieAnimationView)bindings[6], (FrameLayout)bindings[5], (TextView)bindings[8], (ImageView)bindings[10], (TextView)bindings[9], (TextView)bindings[7]);
        // Clears the tag on the root container that mapBindings used to find it. setRootTag then
        // stores this binding on root so bind can return it later.
        this.clBg.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write consistent with the reads in hasPendingBindings and the reset
        // in executeBindings when they run on other threads.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules executeBindings for a later frame instead of running it inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the pending state; there are no binding expressions to evaluate.
            this.dirtyFlags = 0L;
        }
    }

    // Layout view ids and their slots in the bindings array
    static {
        // Runs once at class load. The initializer above has already created viewIndexes, so the
        // map is full before any constructor passes it to mapBindings.
        viewIndexes.put(R.id.line_left, 1);
        viewIndexes.put(R.id.line_right, 2);
        viewIndexes.put(R.id.line_top, 3);
        viewIndexes.put(R.id.line_bottom, 4);
        viewIndexes.put(R.id.mAnimContainerFl, 5);
        viewIndexes.put(R.id.lottie, 6);
        viewIndexes.put(R.id.tvProgress, 7);
        viewIndexes.put(R.id.tvDan, 8);
        viewIndexes.put(R.id.tvMsg, 9);
        viewIndexes.put(R.id.tvIcon, 10);
        viewIndexes.put(R.id.adpcView, 11);
    }
}
