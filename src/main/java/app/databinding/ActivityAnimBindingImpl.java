/*
 * Builds the concrete binding for the animation layout. mapBindings walks the inflated tree and
 * fills a seven-slot array, the constructor casts the slots into the fields of
 * ActivityAnimBinding, and then everything is marked dirty. The layout has no variables or
 * observed fields, so the rebind cycle only moves dirtyFlags between set and zero: invalidateAll
 * sets it and schedules a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import i.e.v.x.a.R;

public class ActivityAnimBindingImpl extends ActivityAnimBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Each id maps to a slot index. Slot 0 is kept for the root, so the six ids use 1 to 6 and
        // the array size passed to mapBindings is 7.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.mLeftGl, 1);
        viewsWithIds.put(R.id.mRightGl, 2);
        viewsWithIds.put(R.id.mBottomGl, 3);
        viewsWithIds.put(R.id.mBiaAnimEndIv, 4);
        viewsWithIds.put(R.id.mTopTitleTv, 5);
        viewsWithIds.put(R.id.mCeaBottomTv, 6);
    }


    public long dirtyFlags = -1L;
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public ActivityAnimBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }
    public ActivityAnimBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // setTag(null) clears the binding tag on the root once it has been mapped; setRootTag then
        // links the root view back to this binding object.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
