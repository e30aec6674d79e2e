/*
 * Finds the 24 id-carrying views of the junk-result layout in one pass over the inflated tree,
 * casts each to the type its field expects and passes them to the parent constructor. The root, a
 * LinearLayout, stays in rootLayout. Nothing is written to the views, so dirtyFlags only records
 * whether a rebind is pending. invalidateAll sets it and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import i.e.v.x.a.R;

public class ActivityJunkResultBindingImpl extends ActivityJunkResultBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Slots run in the parent constructor's order: 1 to 4 for the top back control and texts,
        // 5 to 10 for the clApk group, 11 to 16 for clLog and 17 to 22 for clTemp. Slot 23 is ad
        // and slot 24 is bottomBt.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.mTopBackLl, 1);
        viewsWithIds.put(R.id.mTopTitleTv, 2);
        viewsWithIds.put(R.id.tvSize, 3);
        viewsWithIds.put(R.id.tvMsg, 4);
        viewsWithIds.put(R.id.clApk, 5);
        viewsWithIds.put(R.id.tvApkTitle, 6);
        viewsWithIds.put(R.id.tvApkSize, 7);
        viewsWithIds.put(R.id.checkApkSwitch, 8);
        viewsWithIds.put(R.id.checkApk, 9);
        viewsWithIds.put(R.id.listApk, 10);
        viewsWithIds.put(R.id.clLog, 11);
        viewsWithIds.put(R.id.tvLogTitle, 12);
        viewsWithIds.put(R.id.tvLogSize, 13);
        viewsWithIds.put(R.id.checkLogSwitch, 14);
        viewsWithIds.put(R.id.checkLog, 15);
        viewsWithIds.put(R.id.listLog, 16);
        viewsWithIds.put(R.id.clTemp, 17);
        viewsWithIds.put(R.id.tvTempTitle, 18);
        viewsWithIds.put(R.id.tvTempSize, 19);
        viewsWithIds.put(R.id.checkTempSwitch, 20);
        viewsWithIds.put(R.id.checkTemp, 21);
        viewsWithIds.put(R.id.listTemp, 22);
        viewsWithIds.put(R.id.ad, 23);
        // A new id must take slot 25 and raise the count passed to mapBindings to 26.
        viewsWithIds.put(R.id.bottomBt, 24);
    }


    /**
     * -1 marks every bit dirty before the constructor's invalidateAll narrows it to 0x1.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityJunkResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: index 0 for the root plus the 24 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, includedLayouts, viewsWithIds));
    }
    public ActivityJunkResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the real view types: slots 8, 9, 14, 15, 20 and 21 are CheckBoxes, and
        // 10, 16 and 22 are RecyclerViews. A mismatch throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.CheckBox) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.Button) bindings[24]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done, then setRootTag stores this binding on the
        // root view.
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
        // Cleared under the same lock invalidateAll uses, so hasPendingBindings sees either the
        // set or the reset and never a half-written long.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
