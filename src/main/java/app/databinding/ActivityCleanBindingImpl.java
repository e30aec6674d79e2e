/*
 * Builds the concrete binding for the layout of ActivityCleanBinding. mapBindings fills a
 * twelve-slot array from the inflated tree using viewsWithIds, and the constructor casts each slot
 * into the superclass constructor in that constructor's parameter order. rootLayout is inherited
 * and not assigned here, so it must already be set when the super call returns. With no variables
 * or observed fields, the binding state is just dirtyFlags: invalidateAll sets it to 1,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import i.e.v.x.a.R;

public class ActivityCleanBindingImpl extends ActivityCleanBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewsWithIds;
    // View ids mapped to their index in the bindings array
    static {
        // Keys are R ids and must equal the ids in the built resource table. A key with
        // no matching view leaves its slot null, even though the field is marked @NonNull.
        viewsWithIds = new SparseIntArray();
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


    /**
     * Starts at -1 (every bit set), so the binding counts as pending even before invalidateAll
     * runs; after that, each read and write happens under this object's lock.
     */
    public long dirtyFlags = -1L;

    public ActivityCleanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 12 is slot 0 for the root plus the eleven ids mapped to 1 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }
    public ActivityCleanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 11 goes first and index 0 second because the casts follow the superclass
        // constructor's parameter order, not slot order. A cast type that does not match the view
        // at that slot throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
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
