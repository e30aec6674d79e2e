/*
 * Fills ItemCleanFileBinding by collecting the row's views into an array and casting each slot to
 * its field type. The layout declares no variables, so the rebind cycle only sets and clears a
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import i.e.v.x.a.R;

public class ItemCleanFileBindingImpl extends ItemCleanFileBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Maps view ids to array slots for mapBindings. Slot 0 is kept for the root, which is
        // found by its layout tag instead of an id.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.check, 1);
        viewsWithIds.put(R.id.ivIcon, 2);
        viewsWithIds.put(R.id.tvName, 3);
        viewsWithIds.put(R.id.tvSize, 4);
    }


    /**
     * Starts with every bit set and is replaced by 1 when the constructor calls invalidateAll; any
     * nonzero value means a pass is pending.
     */
    public long dirtyFlags = -1L;

    public ItemCleanFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    public ItemCleanFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match viewsWithIds: check to 1, ivIcon to 2, tvName to 3 and tvSize to
        // 4. A view of another type at one of those ids fails its cast here.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the layout tag on the root before setRootTag stores this binding on it.
        this.llItem.setTag(null);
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
            // The flag is read under the same lock that invalidateAll and executeBindings write
            // under.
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
