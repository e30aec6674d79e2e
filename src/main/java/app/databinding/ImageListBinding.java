/*
 * Builds an ImageListLayoutBinding over an inflated view tree. mapBindings collects the root and
 * ten id-tagged views into an array, and each slot is cast to the type the superclass constructor
 * expects. Nothing is bound from data, so mDirtyFlags is the only state. invalidateAll sets it and
 * requests a rebind, and executeBindings clears it without touching any view.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import i.e.v.x.a.R;

public class ImageListBinding extends ImageListLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the mapBindings array. Slot 0 holds the root, so these
     * indices run from 1 to 10.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mPclBackLl, 1);
        sViewsWithIds.put(R.id.mPclBackIv, 2);
        sViewsWithIds.put(R.id.mPclRv, 3);
        sViewsWithIds.put(R.id.mPclScanTipsTv, 4);
        sViewsWithIds.put(R.id.mPclBottomBt, 5);
        sViewsWithIds.put(R.id.mPclScanContainerLl, 6);
        sViewsWithIds.put(R.id.mPclScanCircleIv, 7);
        sViewsWithIds.put(R.id.mPclScanStopIv, 8);
        sViewsWithIds.put(R.id.mPclADGapIv, 9);
        sViewsWithIds.put(R.id.mPclADContainerFl, 10);
    }

    
    @NonNull
    public final LinearLayout rootView;
    
    public long mDirtyFlags = -1L;

    public ImageListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length: the root in slot 0 plus the highest index, 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Example: the view with id mPclRv lands in bindings[3], is cast to RecyclerView and becomes
     * the sixth view argument. The arguments follow the superclass parameter order, not the slot
     * numbers.
     */
    public ImageListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[10]
            , (ImageView) bindings[9]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (Button) bindings[5]
            , (RecyclerView) bindings[3]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[8]
            , (TextView) bindings[4]
            );
        this.rootView = (LinearLayout) bindings[0];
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

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and value without storing anything.
     */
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
