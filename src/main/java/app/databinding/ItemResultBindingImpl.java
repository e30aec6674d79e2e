/*
 * Builds the concrete ItemResultBinding. mapBindings fills a nine-slot array from the inflated
 * tree using viewsWithIds, and the constructor casts each slot into the superclass, with slot 0
 * becoming rootLayout. With no variables or observed fields, the rebind cycle only sets dirtyFlags
 * to 1 in invalidateAll and back to 0 in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import i.e.v.x.a.R;

public class ItemResultBindingImpl extends ItemResultBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 8; slot 0 is the root, so the array needs 9 entries.
        viewsWithIds.put(R.id.mIcrTagTv, 1);
        viewsWithIds.put(R.id.ivIcon, 2);
        viewsWithIds.put(R.id.tvTitle, 3);
        viewsWithIds.put(R.id.tvMsg, 4);
        viewsWithIds.put(R.id.mIcrBottomFl, 5);
        viewsWithIds.put(R.id.bottomBt, 6);
        viewsWithIds.put(R.id.mIcrAnimLl, 7);
        viewsWithIds.put(R.id.mIcrAnimIv, 8);
    }


    public long dirtyFlags = -1L;

    public ItemResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }
    public ItemResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The superclass constructor set rootLayout from bindings[0], so it is usable here. Its
        // binding tag is cleared, and setRootTag then ties the root to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll marks the binding dirty and schedules executeBindings, so a new binding
        // reports pending work until that pass runs.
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
