/*
 * Builds a VipBottomBindingBase over an already inflated tree. mapBindings collects the
 * ConstraintLayout root and eight id-tagged views into a 9-slot array, and the constructor casts
 * each slot for the superclass constructor. With no variables or observable fields, mDirtyFlags is
 * the only state: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import i.e.v.x.a.R;

public class VipBottomBinding extends VipBottomBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mStartGl, 1);
        sViewsWithIds.put(R.id.mEndGl, 2);
        sViewsWithIds.put(R.id.mVipLogoIv, 3);
        sViewsWithIds.put(R.id.mVipDesTv, 4);
        sViewsWithIds.put(R.id.mBottomBt, 5);
        sViewsWithIds.put(R.id.mBottomLl, 6);
        sViewsWithIds.put(R.id.mBottomIv, 7);
        sViewsWithIds.put(R.id.mCancelTv, 8);
    }

    
    @NonNull
    public final ConstraintLayout rootView;
    
    public long mDirtyFlags = -1L;

    public VipBottomBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0 plus the ids numbered 1 to 8 in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Example: mStartGl maps to slot 1 and mEndGl to slot 2, yet bindings[2] is passed before
     * bindings[1]. The arguments follow the superclass parameter order, so reordering them would
     * swap the two Guidelines.
     */
    public VipBottomBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[8]
            , (Guideline) bindings[2]
            , (Guideline) bindings[1]
            , (TextView) bindings[4]
            , (ImageView) bindings[3]
            );
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true until executeBindings runs. mDirtyFlags starts at -1 and invalidateAll sets it
     * to 1, and both are non-zero.
     */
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
     * No observable fields are tracked, so field changes never trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
