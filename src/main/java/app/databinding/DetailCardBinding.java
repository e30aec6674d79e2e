/*
 * Connects one inflated layout to the view fields that VideoAdBinding receives through its
 * constructor. The first constructor lets ViewDataBinding.mapBindings walk the root and fill a
 * 20-slot array. The second constructor casts each slot and hands it to the superclass. A single
 * dirtyFlags word tracks rebinds: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import i.e.v.x.a.R;

public class DetailCardBinding extends VideoAdBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        includes = null;
        // View id -> index in the bindings array
        viewsWithIds = new SparseIntArray();
        // Indices run 1 to 19, leaving slot 0 for the root, which is why the array passed to
        // mapBindings has length 20.
        viewsWithIds.put(R.id.mCvpBackIv, 1);
        viewsWithIds.put(R.id.mCvpTopDesIv, 2);
        viewsWithIds.put(R.id.mCvpVideoNameTv, 3);
        viewsWithIds.put(R.id.mCvpVideoDesTv, 4);
        viewsWithIds.put(R.id.mCvpTypeHighestContainerRl, 5);
        viewsWithIds.put(R.id.mCvpTypeHighestIv, 6);
        viewsWithIds.put(R.id.mCvpTypeHighestTitleTv, 7);
        viewsWithIds.put(R.id.mCvpTypeHighContainerRl, 8);
        viewsWithIds.put(R.id.mCvpTypeHighIv, 9);
        viewsWithIds.put(R.id.mCvpTypeHighTitleTv, 10);
        viewsWithIds.put(R.id.mCvpTypeNormalContainerRl, 11);
        viewsWithIds.put(R.id.mCvpTypeNormalIv, 12);
        viewsWithIds.put(R.id.mCvpTypeNormalTitleTv, 13);
        viewsWithIds.put(R.id.mCvpTypeLowContainerRl, 14);
        viewsWithIds.put(R.id.mCvpTypeLowIv, 15);
        viewsWithIds.put(R.id.mCvpTypeLowTitleTv, 16);
        viewsWithIds.put(R.id.mCvpBottomBt, 17);
        viewsWithIds.put(R.id.mCvpGapLineIv, 18);
        viewsWithIds.put(R.id.mCvpADContainerFl, 19);
    }

    public DetailCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 20 must stay one more than the highest index in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includes, viewsWithIds));
    }

    public DetailCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass's parameter order, not index order: bindings[19], the view
        // with id mCvpADContainerFl, goes first as a FrameLayout. Each cast throws
        // ClassCastException if the layout's view at that id has another type.
        super(bindingComponent, root, 0, (FrameLayout) bindings[19], (ImageView) bindings[1], (Button) bindings[17], (ImageView) bindings[18], (ShapeableImageView) bindings[2], (RelativeLayout) bindings[8], (ImageView) bindings[9], (TextView) bindings[10], (RelativeLayout) bindings[5], (ImageView) bindings[6], (TextView) bindings[7], (RelativeLayout) bindings[14], (ImageView) bindings[15], (TextView) bindings[16], (RelativeLayout) bindings[11], (ImageView) bindings[12], (TextView) bindings[13], (TextView) bindings[4], (TextView) bindings[3]);
        // -1 is nonzero, so hasPendingBindings already reports true before invalidateAll sets the
        // flag to 1.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so executeBindings runs after
        // construction.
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
        // No variables are declared, so every id is reported as set and the value is ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observed field can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the dirty flag; no view is updated here.
            this.dirtyFlags = 0;
        }
    }
}
