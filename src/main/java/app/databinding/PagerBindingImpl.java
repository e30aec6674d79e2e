/*
 * Finds the 18 child views of a LinearLayout-rooted screen that includes a ViewPager and passes
 * them to PagerBinding. The root is kept in rootLayout. viewIndexes ties each layout id to a slot
 * in the array that mapBindings fills, and the constructor casts those slots in the superclass's
 * parameter order. Binding state is only dirtyFlags, because nothing is bound to data.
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
import androidx.viewpager.widget.ViewPager;

import i.e.v.x.a.R;

public class PagerBindingImpl extends PagerBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    /**
     * Starts at -1. invalidateAll sets it to 1, and executeBindings clears it to 0.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;

    public PagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 19 slots: the root at 0 plus the 18 ids listed below at 1 to 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewIndexes));
    }

    public PagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 18 views in PagerBinding's parameter order. It starts with slot 18
        // (mCipADContainerFl) and slot 1 (mCipBackIv), and slot 3, the ViewPager, comes last.
        // Moving an entry in viewIndexes without changing these indices would hand the wrong view
        // to a parameter, and a type mismatch throws ClassCastException here.
        super(bindingComponent, root, 0, (FrameLayout)bindings[18], (ImageView)bindings[1], (Button)bindings[16], (LinearLayout)bindings[10], (TextView)bindings[11], (TextView)bindings[12], (TextView)bindings[13], (ImageView)bindings[17], (ImageView)bindings[15], (LinearLayout)bindings[14], (ImageView)bindings[2], (LinearLayout)bindings[4], (TextView)bindings[5], (LinearLayout)bindings[7], (TextView)bindings[8], (TextView)bindings[6], (TextView)bindings[9], (ViewPager)bindings[3]);
        this.rootLayout = (LinearLayout)bindings[0];
        // Must run after rootLayout is assigned. Clearing the tag mapBindings relied on, then
        // calling setRootTag, lets bind return this binding for root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Guarded by the same lock as the reads in hasPendingBindings and the reset in
            // executeBindings.
            this.dirtyFlags = 1L;
        }
        // Schedules the binding pass for later, so construction does not run executeBindings
        // itself.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Is true from construction until the first executeBindings, since -1 and 1 are both
            // nonzero.
            if (this.dirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change report is ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as set, and no value is kept.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resets the flag; there is nothing else to apply.
            this.dirtyFlags = 0L;
        }
    }

    // Layout view ids and their slots in the bindings array
    static {
        // The slot numbers run from 1 to 18 without gaps, which matches the 19-slot array
        // requested in the constructor.
        viewIndexes.put(R.id.mCipBackIv, 1);
        viewIndexes.put(R.id.mCipSettingsIv, 2);
        viewIndexes.put(R.id.mCipViewPager, 3);
        viewIndexes.put(R.id.mCipSizeALl, 4);
        viewIndexes.put(R.id.mCipSizeATv, 5);
        viewIndexes.put(R.id.mCipUnitATv, 6);
        viewIndexes.put(R.id.mCipSizeBLl, 7);
        viewIndexes.put(R.id.mCipSizeBTv, 8);
        viewIndexes.put(R.id.mCipUnitBTv, 9);
        viewIndexes.put(R.id.mCipConfigContainerLl, 10);
        viewIndexes.put(R.id.mCipConfigDimensionTv, 11);
        viewIndexes.put(R.id.mCipConfigLevelTv, 12);
        viewIndexes.put(R.id.mCipConfigReduceTv, 13);
        viewIndexes.put(R.id.mCipKeepLl, 14);
        viewIndexes.put(R.id.mCipKeepIv, 15);
        viewIndexes.put(R.id.mCipBottomBt, 16);
        viewIndexes.put(R.id.mCipGapLineIv, 17);
        viewIndexes.put(R.id.mCipADContainerFl, 18);
    }
}
