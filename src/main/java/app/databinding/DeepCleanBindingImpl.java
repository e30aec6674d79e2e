/*
 * Exposes the views of a layout whose root is a LinearLayout through the typed fields of
 * DeepCleanBinding. A static table gives each of 27 view ids a slot from 1 to 27. mapBindings
 * walks the root view and fills a 28-slot array from that table, and the constructor casts each
 * slot into its field. The binding declares no variables and observes no fields. Its dirty flag
 * therefore only records whether a rebind pass is pending: invalidateAll sets it, executeBindings
 * clears it, and no view is ever changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import i.e.v.x.a.R;

public class DeepCleanBindingImpl extends DeepCleanBinding  {

    /**
     * No sub-layouts are included, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps each view id to its index in the bindings array. Index 0 is reserved for the root, so
     * numbering starts at 1.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.mADContainerFl, 1);
        viewsWithIds.put(R.id.mCountApkTv, 2);
        viewsWithIds.put(R.id.mSizeApkTv, 3);
        viewsWithIds.put(R.id.mCountAudioTv, 4);
        viewsWithIds.put(R.id.mSizeAudioTv, 5);
        viewsWithIds.put(R.id.mBackIv, 6);
        viewsWithIds.put(R.id.mBackLl, 7);
        viewsWithIds.put(R.id.mCircleApkIv, 8);
        viewsWithIds.put(R.id.mCircleAudioIv, 9);
        viewsWithIds.put(R.id.mCircleLargeIv, 10);
        viewsWithIds.put(R.id.mCirclePhotoIv, 11);
        viewsWithIds.put(R.id.mCircleVideoIv, 12);
        viewsWithIds.put(R.id.mCountLargeTv, 13);
        viewsWithIds.put(R.id.mSizeLargeTv, 14);
        viewsWithIds.put(R.id.mMenuApkLl, 15);
        viewsWithIds.put(R.id.mMenuAudioLl, 16);
        viewsWithIds.put(R.id.mMenuLargeLl, 17);
        viewsWithIds.put(R.id.mMenuPhotoLl, 18);
        viewsWithIds.put(R.id.mMenuVideoLl, 19);
        viewsWithIds.put(R.id.mCountPhotoTv, 20);
        viewsWithIds.put(R.id.mSizePhotoTv, 21);
        viewsWithIds.put(R.id.mAvailableTv, 22);
        viewsWithIds.put(R.id.mPercentTv, 23);
        viewsWithIds.put(R.id.mPb, 24);
        viewsWithIds.put(R.id.mTotalTv, 25);
        viewsWithIds.put(R.id.mCountVideoTv, 26);
        viewsWithIds.put(R.id.mSizeVideoTv, 27);
    }


    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor runs
     * invalidateAll. Afterwards it is only ever 0x1 (pending) or 0 (bound), and it is read and
     * written under synchronized(this).
     */
    public long dirtyFlags = -1L;
    /**
     * The root view from slot 0, kept here because DeepCleanBinding has no field for it.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public DeepCleanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 28 is the 27 mapped ids plus root slot 0. A smaller count would leave
        // bindings[27] out of range in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, includedLayouts, viewsWithIds));
    }
    public DeepCleanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, so bindings[1] (mADContainerFl) lands
        // first and bindings[27] (mSizeVideoTv) last. Each cast must match the view's type in the
        // layout, or construction throws ClassCastException. The 0 says no local fields are
        // observed.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once the views are mapped; setRootTag then links this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding pending with a pass scheduled, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write shares the lock used by hasPendingBindings and executeBindings, so the 64-bit
        // flag is never read half-written.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Runs after the lock is released. It asks the library for a pass that ends in
        // executeBindings instead of binding here.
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
        // No variables exist, so any id is accepted, nothing is stored and the result is always
        // true.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is nothing to react to; false means no rebind is
        // requested.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only resets the flag to 0 and views
            // keep whatever values callers set on them.
            dirtyFlags = 0;
        }
    }
}
