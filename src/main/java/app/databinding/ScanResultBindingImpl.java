/*
 * Builds ScanResultBinding from a 28-slot array that mapBindings fills from the LinearLayout root.
 * Slot 0 is the root, and viewsWithIds sends each remaining id to a slot from 1 to 27. The
 * constructor regroups those slots by view type for the superclass, then stores the root and marks
 * the binding dirty. The dirty flag is the only mutable state, and every read or write of it holds
 * the lock on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import i.e.v.x.a.R;

/**
 * Binding for the scan result layout. It wraps 27 mapped views plus the root LinearLayout, and
 * declares no variables.
 */
public class ScanResultBindingImpl extends ScanResultBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * After slots 1 and 7, the ids come in five runs of five: 2–6, 8–12, 13–17, 18–22 and 23–27.
     * In each run the constructor casts the first slot to ConstraintLayout, the second to
     * ImageView, the next two to TextView, and the last to ImageView.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * Has no initializer, so it holds 0 while the superclass constructor runs and only becomes -1
     * once the constructor body assigns it.
     */
    public long dirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        // View id -> index in the bindings array
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.mPcmBackLl, 1);
        viewsWithIds.put(R.id.clSimilar, 2);
        viewsWithIds.put(R.id.ivImage, 3);
        viewsWithIds.put(R.id.tvName, 4);
        viewsWithIds.put(R.id.tvDate, 5);
        viewsWithIds.put(R.id.check, 6);
        viewsWithIds.put(R.id.ad, 7);
        viewsWithIds.put(R.id.clBlurry, 8);
        viewsWithIds.put(R.id.ivImage2, 9);
        viewsWithIds.put(R.id.tvName2, 10);
        viewsWithIds.put(R.id.tvDate2, 11);
        viewsWithIds.put(R.id.check2, 12);
        viewsWithIds.put(R.id.clDuplicate, 13);
        viewsWithIds.put(R.id.ivImage3, 14);
        viewsWithIds.put(R.id.tvName3, 15);
        viewsWithIds.put(R.id.tvDate3, 16);
        viewsWithIds.put(R.id.check3, 17);
        viewsWithIds.put(R.id.clScreenshot, 18);
        viewsWithIds.put(R.id.ivImage4, 19);
        viewsWithIds.put(R.id.tvName4, 20);
        viewsWithIds.put(R.id.tvDate4, 21);
        viewsWithIds.put(R.id.check4, 22);
        viewsWithIds.put(R.id.clBig, 23);
        viewsWithIds.put(R.id.ivImage5, 24);
        viewsWithIds.put(R.id.tvName5, 25);
        viewsWithIds.put(R.id.tvDate5, 26);
        viewsWithIds.put(R.id.check5, 27);
    }

    public ScanResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots: indices 1 to 27 from viewsWithIds plus slot 0 for the root. Adding an id with
        // a higher index means raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, includes, viewsWithIds));
    }

    /**
     * Full order after the FrameLayout: the last-of-run ImageViews 6, 12, 17, 22, 27; then the
     * ConstraintLayouts; then the second-of-run ImageViews 3, 9, 14, 19, 24; then the LinearLayout
     * at 1; then TextViews 5, 11, 16, 21, 26; and finally 4, 10, 15, 20, 25.
     */
    public ScanResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views grouped by type, not by slot. bindings[7] is first, and
        // bindings[23] precedes bindings[8]. Reordering either side without the other swaps views
        // silently when the types match, or fails a cast when they do not.
        super(bindingComponent, root, 0, (FrameLayout) bindings[7], (ImageView) bindings[6], (ImageView) bindings[12], (ImageView) bindings[17], (ImageView) bindings[22], (ImageView) bindings[27], (ConstraintLayout) bindings[23], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[18], (ConstraintLayout) bindings[2], (ImageView) bindings[3], (ImageView) bindings[9], (ImageView) bindings[14], (ImageView) bindings[19], (ImageView) bindings[24], (LinearLayout) bindings[1], (TextView) bindings[5], (TextView) bindings[11], (TextView) bindings[16], (TextView) bindings[21], (TextView) bindings[26], (TextView) bindings[4], (TextView) bindings[10], (TextView) bindings[15], (TextView) bindings[20], (TextView) bindings[25]);
        // Starts dirty, so hasPendingBindings is true until executeBindings runs.
        this.dirtyFlags = -1;
        // Slot 0 is the root view itself, and casting it to LinearLayout fails if the layout's
        // root is another type.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty with flag value 1 and asks for a rebind.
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
        // Called after the lock is released, so requestRebind does not run while this is held.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id. Nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no field change marks the binding dirty or triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resets the flag only; there are no expressions.
            this.dirtyFlags = 0;
        }
    }
}
