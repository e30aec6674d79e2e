/*
 * Builds the concrete binding for the layout whose fields ActivityUninstallBinding declares.
 * mapBindings fills a twelve-slot array from the inflated tree. The constructor casts eleven slots
 * into the superclass in its parameter order and keeps slot 0 as its own rootLayout. There are no
 * variables or observed fields, so the only state is dirtyFlags, which invalidateAll sets to 1
 * before requesting a rebind and executeBindings resets to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import i.e.v.x.a.R;

public class ActivityRecyclerBindingImpl extends ActivityUninstallBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewsWithIds;
    // View ids mapped to their index in the bindings array
    static {
        viewsWithIds = new SparseIntArray();
        // Ids must match the built resource table. A missing id leaves its slot null, and the
        // cast below passes that null through.
        viewsWithIds.put(R.id.cl_bclar, 1);
        viewsWithIds.put(R.id.ibBpcack, 2);
        viewsWithIds.put(R.id.tvTitle, 3);
        viewsWithIds.put(R.id.ad, 4);
        viewsWithIds.put(R.id.clBottom, 5);
        viewsWithIds.put(R.id.tvMsg, 6);
        viewsWithIds.put(R.id.clClean, 7);
        viewsWithIds.put(R.id.tvClean, 8);
        viewsWithIds.put(R.id.list, 9);
        viewsWithIds.put(R.id.clEmpty, 10);
        viewsWithIds.put(R.id.tvEmpty, 11);
    }


    /**
     * The initial -1 means every bit is set, so hasPendingBindings reports true from construction
     * until the first executeBindings.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is slot 0 for the root plus eleven mapped ids at 1 to 11; a smaller size would leave
        // no slot for index 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }
    public ActivityRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass constructor: bindings[4] first, then the five
        // ConstraintLayouts at 1, 5, 7, 10 and 2, the RecyclerView at 9, and four TextViews at 8,
        // 11, 6 and 3.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // The root comes from slot 0, and its tag is cleared after mapping, before setRootTag
        // links the root back to this binding.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
