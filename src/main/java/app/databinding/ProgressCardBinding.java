/*
 * Builds a BatteryInfoBinding over an already inflated tree. mapBindings collects the root and
 * fifteen id-tagged views into a 16-slot array, and the constructor casts each slot to the type
 * the superclass constructor expects. Nothing is bound from data, so mDirtyFlags is the only
 * state. invalidateAll marks it dirty and requests a rebind, and executeBindings just resets it to
 * zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import i.e.v.x.a.R;

public class ProgressCardBinding extends BatteryInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot numbers for mapBindings. Slot 0 is the root, so the ids take 1 through 15.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mBidBackLl, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.mBidPb, 3);
        sViewsWithIds.put(R.id.mBidPercentTv, 4);
        sViewsWithIds.put(R.id.mBidTimeTv, 5);
        sViewsWithIds.put(R.id.mBidTemperatureTv, 6);
        sViewsWithIds.put(R.id.mBidVoltageTv, 7);
        sViewsWithIds.put(R.id.mBidPowerTv, 8);
        sViewsWithIds.put(R.id.mBidADContainerFl, 9);
        sViewsWithIds.put(R.id.mBidHealthTv, 10);
        sViewsWithIds.put(R.id.mBidBatteryTypeTv, 11);
        sViewsWithIds.put(R.id.mBidCapacityTotalTv, 12);
        sViewsWithIds.put(R.id.mBidCapacityCurTv, 13);
        sViewsWithIds.put(R.id.mBidBottomBt, 14);
        sViewsWithIds.put(R.id.mBidBottomIv, 15);
    }

    
    @NonNull
    public final LinearLayout rootView;
    
    public long mDirtyFlags = -1L;

    public ProgressCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: the root at 0 plus indices up to 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    /**
     * Example: the view with id mBidPb lands in bindings[3], is cast to ProgressBar and becomes
     * the ninth view argument. The arguments follow the superclass parameter order, so the indices
     * appear out of sequence.
     */
    public ProgressCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[9]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[11]
            , (Button) bindings[14]
            , (ImageView) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (ProgressBar) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            );
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The lock on this keeps writes to mDirtyFlags consistent with the reads in hasPendingBindings
     * and executeBindings. requestRebind runs outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Returns false because no observable fields are registered; the local field count passed up
     * is 0. So no field change ever marks the binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
