/*
 * Finds the eleven id-carrying views of its layout and passes them, cast, to the parent
 * constructor in slot order. They are an ad container and gap image, back controls, a bottom
 * Button, a RecyclerView, scan images and their container, and two TextViews. Nothing is bound to
 * the views; dirtyFlags only records whether a rebind is pending between invalidateAll and
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import i.e.v.x.a.R;

public class ActivityFolderListBindingImpl extends ActivityFolderListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.mDflADContainerFl, 1);
        viewsWithIds.put(R.id.mDflADGapIv, 2);
        viewsWithIds.put(R.id.mDflBackIv, 3);
        viewsWithIds.put(R.id.mDflBackLl, 4);
        viewsWithIds.put(R.id.mDflBottomBt, 5);
        viewsWithIds.put(R.id.mDflRv, 6);
        viewsWithIds.put(R.id.mDflScanCircleIv, 7);
        viewsWithIds.put(R.id.mDflScanContainerLl, 8);
        viewsWithIds.put(R.id.mDflScanStopIv, 9);
        // This id is written with underscores, unlike its neighbours; renaming it in the layout
        // means renaming it here too.
        viewsWithIds.put(R.id.m_dfl_scan_tips_tv, 10);
        viewsWithIds.put(R.id.mTopTitleTv, 11);
    }


    public long dirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityFolderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: index 0 for the root plus the 11 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }
    public ActivityFolderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is the RecyclerView and slot 5 the Button. Reordering the ids in viewsWithIds
        // without reordering these casts would hand views to the wrong fields or throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 0x1 and requests a rebind, so the first pass runs after construction
        // even though it writes nothing.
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
        // Accepts any variable id and stores nothing; the binding has no variable fields.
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
