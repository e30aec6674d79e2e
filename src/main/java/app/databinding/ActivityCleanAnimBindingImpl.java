/*
 * The concrete binding for the clean animation layout. It finds the views by id once, passes them
 * up to ActivityCleanAnimBinding, and keeps a dirty flag that the rebind cycle clears. The layout
 * has no variables and no observed fields, so executeBindings has nothing to push into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import i.e.v.x.a.R;

public class ActivityCleanAnimBindingImpl extends ActivityCleanAnimBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The number put for each id is its slot in the bindings array: lottie 1, tvIcon 2,
        // tvProgress 3 and mVcaTitleTv 4, with slot 0 for the root. The constructor casts by these
        // slots, so changing one side without the other hands a field the wrong view.
        viewsWithIds.put(R.id.lottie, 1);
        viewsWithIds.put(R.id.tvIcon, 2);
        viewsWithIds.put(R.id.tvProgress, 3);
        viewsWithIds.put(R.id.mVcaTitleTv, 4);
    }


    public long dirtyFlags = -1L;
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public ActivityCleanAnimBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    public ActivityCleanAnimBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting a flag and then requesting a rebind schedules executeBindings.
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
        // Every variable id is reported as accepted, though nothing is stored.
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
