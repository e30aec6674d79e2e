/*
 * Finds the seventeen id-carrying views of its layout in one pass and passes them, cast, to the
 * parent constructor. They are an ad FrameLayout, back controls, a bottom Button, several
 * ImageViews and TextViews, and two ProgressBars. A rebind is tracked by dirtyFlags alone.
 * invalidateAll sets it and asks for a rebind, executeBindings clears it without touching any
 * view, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import i.e.v.x.a.R;

public class ActivityDeviceInfoBindingImpl extends ActivityDeviceInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Slot numbers follow the parent constructor's parameter order, from mPsdADContainerFl at
        // 1 to mPsdVersionTv at 17. A new id needs a new slot, a larger count in mapBindings and a
        // matching constructor argument.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.mPsdADContainerFl, 1);
        viewsWithIds.put(R.id.mPsdBackIv, 2);
        viewsWithIds.put(R.id.mPsdBackLl, 3);
        viewsWithIds.put(R.id.mPsdBottomBt, 4);
        viewsWithIds.put(R.id.mPsdBottomIv, 5);
        viewsWithIds.put(R.id.mPsdCpuTv, 6);
        viewsWithIds.put(R.id.mPsdPhoneTv, 7);
        viewsWithIds.put(R.id.mPsdRamIv, 8);
        viewsWithIds.put(R.id.mPsdRamPb, 9);
        viewsWithIds.put(R.id.mPsdRamTotalTv, 10);
        viewsWithIds.put(R.id.mPsdRamTv, 11);
        viewsWithIds.put(R.id.mPsdResolutionTv, 12);
        viewsWithIds.put(R.id.mPsdSDCardIv, 13);
        viewsWithIds.put(R.id.mPsdSDCardPb, 14);
        viewsWithIds.put(R.id.mPsdSDCardTv, 15);
        viewsWithIds.put(R.id.mPsdStorageTv, 16);
        viewsWithIds.put(R.id.mPsdVersionTv, 17);
    }


    public long dirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityDeviceInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: index 0 for the root plus the 17 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includedLayouts, viewsWithIds));
    }
    public ActivityDeviceInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 9 and 14 are the ProgressBars and slot 4 the Button; every other cast must also
        // match the view's real type, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping, then setRootTag ties this binding to the root view
        // so it can be looked up from that view.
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
        // Locked so it reads the flag consistently with writes from invalidateAll and
        // executeBindings on other threads.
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
