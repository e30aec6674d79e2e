/*
 * Finds the views of a LinearLayout-rooted screen and hands ten of them to
 * DuplicateFileListBinding. The root stays in this class's rootLayout field. Like the other
 * bindings here, it declares no variables, so its state is only dirtyFlags: 1 after invalidateAll,
 * and 0 once executeBindings runs.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import i.e.v.x.a.R;

public class ListBindingImpl extends DuplicateFileListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    /**
     * Is -1 at construction, 1 after invalidateAll and 0 after a binding pass. hasPendingBindings
     * is true for any nonzero value.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;

    public ListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 11 slots: slot 0 for the root and slots 1 to 10 for the ids in viewIndexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIndexes));
    }

    public ListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is the superclass parameter order: slot 10 (mADContainerFl) first, then 9, 2, 1,
        // 5, 3, 7, 6, 8 and 4. Each cast must match the view type that id has in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0, (FrameLayout)bindings[10], (ImageView)bindings[9], (ImageView)bindings[2], (LinearLayout)bindings[1], (Button)bindings[5], (RecyclerView)bindings[3], (ImageView)bindings[7], (LinearLayout)bindings[6], (ImageView)bindings[8], (TextView)bindings[4]);
        this.rootLayout = (LinearLayout)bindings[0];
        // Runs after rootLayout is assigned. It drops the root's tag so setRootTag can then record
        // this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set inside the lock, because hasPendingBindings and executeBindings read and reset
            // the same flag.
            this.dirtyFlags = 1L;
        }
        // The first binding pass runs later, not during construction.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind, since no observable field is registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and keeps no value.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only marks the binding clean.
            this.dirtyFlags = 0L;
        }
    }

    // Layout view ids and their slots in the bindings array
    static {
        // The largest slot is 10, which is why the constructor asks mapBindings for 11 slots.
        viewIndexes.put(R.id.mBackLl, 1);
        viewIndexes.put(R.id.mBackIv, 2);
        viewIndexes.put(R.id.mRv, 3);
        viewIndexes.put(R.id.mScanTipsTv, 4);
        viewIndexes.put(R.id.mBottomBt, 5);
        viewIndexes.put(R.id.mScanContainerLl, 6);
        viewIndexes.put(R.id.mScanCircleIv, 7);
        viewIndexes.put(R.id.mScanStopIv, 8);
        viewIndexes.put(R.id.mADGapIv, 9);
        viewIndexes.put(R.id.mADContainerFl, 10);
    }
}
