/*
 * Finds the item layout's views and passes eight of them to ItemCheckBinding. The root
 * LinearLayout is stored separately in rootLayout. With no variables or observable fields, binding
 * only moves dirtyFlags between 1 after invalidateAll and 0 after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import i.e.v.x.a.R;

public class ItemCheckBindingImpl extends ItemCheckBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    /**
     * Is -1 before the constructor runs invalidateAll, then 1 until the first binding pass sets it
     * to 0.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;

    public ItemCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 9 slots: the root at 0 plus the eight ids of viewIndexes at 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIndexes));
    }

    public ItemCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows ItemCheckBinding's parameters, not slot numbers. Slot 7 (check) goes
        // first, then 4, 3, 6, 8 and 5, and slot 1 (tag) goes seventh, so a change to either the
        // table or this list has to be matched in the other.
        super(bindingComponent, root, 0, (CheckBox)bindings[7], (CheckBox)bindings[4], (LinearLayout)bindings[3], (LinearLayout)bindings[6], (RecyclerView)bindings[8], (TextView)bindings[5], (View)bindings[1], (TextView)bindings[2]);
        this.rootLayout = (LinearLayout)bindings[0];
        // Clears the tag mapBindings used on the root and must follow the assignment above.
        // setRootTag then lets bind find this binding from root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock keeps the flag consistent with hasPendingBindings and executeBindings on
            // other threads.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (this.dirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, since the layout registers no observable fields.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id, and the value is dropped.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        // The slot numbers here are the bindings indices the constructor casts, for example 8 for
        // innerList.
        viewIndexes.put(R.id.tag, 1);
        viewIndexes.put(R.id.tvSize, 2);
        viewIndexes.put(R.id.clickView, 3);
        viewIndexes.put(R.id.checkOpen, 4);
        viewIndexes.put(R.id.size, 5);
        viewIndexes.put(R.id.clickView2, 6);
        viewIndexes.put(R.id.check, 7);
        viewIndexes.put(R.id.innerList, 8);
    }
}
