/*
 * Concrete binding for fragment_tcuab_mcue. Seven view ids map to slots 1 to 7, and mapBindings
 * fills an eight-slot array from the root. The constructor casts each slot, including root slot 0,
 * into the base-class fields. It keeps no separate root field because the base exposes the root as
 * mPageRootCl. No variables or observed fields exist, so the dirty flag only tracks a pending
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import i.e.v.x.a.R;

public class FragmentTcuabMcueBindingImpl extends FragmentTcuabMcueBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * The ids map to fields in constructor order: clFeed becomes itemFeedback, clPrivacy
     * itemPrivacy, clLike itemRate, clShare itemShare and tvSize tvDeleteSize.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ad, 1);
        viewsWithIds.put(R.id.lottie, 2);
        viewsWithIds.put(R.id.clFeed, 3);
        viewsWithIds.put(R.id.clPrivacy, 4);
        viewsWithIds.put(R.id.clLike, 5);
        viewsWithIds.put(R.id.clShare, 6);
        viewsWithIds.put(R.id.tvSize, 7);
    }


    /**
     * All bits set at first; afterwards the flag is only 0x1 or 0.
     */
    public long dirtyFlags = -1L;

    public FragmentTcuabMcueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is seven mapped ids plus root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }
    public FragmentTcuabMcueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, is passed as mPageRootCl in seventh position. That is why it is
        // read through that field below.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the root's plain tag, then setRootTag links this binding to the root view.
        this.mPageRootCl.setTag(null);
        setRootTag(root);
        // Leaves a pass pending, so hasPendingBindings is true until executeBindings runs.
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
        // Nothing is declared to set, so every id is accepted and ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // A pass only resets the flag; no view is touched.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
