/*
 * Concrete binding for the clipboard layout. A static table maps six view IDs to slots 1 to 6 of
 * the array mapBindings fills, and slot 0 holds the root LinearLayout. The constructor casts the
 * slots in order for the parent constructor. The layout has no variables or observed fields, so
 * the dirty flags only mark a pending rebind, and executeBindings leaves every view as it is.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import i.e.v.x.a.R;

public class ClipboardBindingImpl extends ClipboardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.mAcdADContainerFl, 1);
        viewsWithIds.put(R.id.mAcdBackIv, 2);
        viewsWithIds.put(R.id.mAcdBackLl, 3);
        viewsWithIds.put(R.id.mAcdBottomBt, 4);
        // The ID names need not match the field names. For example, R.id.mAcdContentTv maps to 5,
        // which becomes mAcdClipboardTv, and R.id.mAcdSv maps to 6, which becomes mAcdScrollView.
        viewsWithIds.put(R.id.mAcdContentTv, 5);
        viewsWithIds.put(R.id.mAcdSv, 6);
    }


    /**
     * -1 sets every bit, so the binding counts as pending from the start.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ClipboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root plus six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }
    public ClipboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag links this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set. requestRebind then schedules executeBindings to clear it.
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
        // Ignores its arguments and returns true for every variable ID.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets under the same lock hasPendingBindings uses, without updating any view.
            dirtyFlags = 0;
        }
    }
}
