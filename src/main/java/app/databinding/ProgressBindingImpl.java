/*
 * Binds a ConstraintLayout-rooted settings-style screen with three guidelines, four LinearLayout
 * and ImageView pairs, and two Buttons. Unlike the LinearLayout-rooted bindings, it keeps no root
 * field of its own: slot 0 goes to ProgressBinding along with the 15 other views. Binding only
 * moves dirtyFlags between pending and clean, since the layout has no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import i.e.v.x.a.R;

public class ProgressBindingImpl extends ProgressBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    /**
     * Is -1 until invalidateAll sets it to 1, and 0 after executeBindings.
     */
    public long dirtyFlags = -1L;

    public ProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 16 slots: the root at 0 and the 15 ids of viewIndexes at 1 to 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewIndexes));
    }

    public ProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 (the root) goes first, then the guidelines line_left and line_right in slots 1
        // and 2, and the guideline mTopGl in slot 3 goes last. The two Buttons, slot 15
        // (mDcsAllBt) and slot 14 (mDcsCurrentBt), take the fourth and fifteenth positions.
        super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (Guideline)bindings[1], (Guideline)bindings[2], (Button)bindings[15], (TextView)bindings[5], (ImageView)bindings[13], (LinearLayout)bindings[12], (ImageView)bindings[7], (LinearLayout)bindings[6], (ImageView)bindings[11], (LinearLayout)bindings[10], (TextView)bindings[4], (ImageView)bindings[9], (LinearLayout)bindings[8], (Button)bindings[14], (Guideline)bindings[3]);
        // rootLayout is inherited rather than declared here, so this line depends on the super
        // call having finished. After it, setRootTag records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock shared with hasPendingBindings and executeBindings.
            this.dirtyFlags = 1L;
        }
        // Schedules the first binding pass instead of running it inside the constructor.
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
        // Never asks for a rebind, because no observable field is registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flag; there are no expressions to evaluate.
            this.dirtyFlags = 0L;
        }
    }

    // Layout view ids and their slots in the bindings array
    static {
        // The same line_left and line_right ids appear in the banner binding's table, but here
        // they fill slots 1 and 2 of this layout's own array.
        viewIndexes.put(R.id.line_left, 1);
        viewIndexes.put(R.id.line_right, 2);
        viewIndexes.put(R.id.mTopGl, 3);
        viewIndexes.put(R.id.mDcsConfigTv, 4);
        viewIndexes.put(R.id.mDcsConfigExTv, 5);
        viewIndexes.put(R.id.mDcsConfigOneLl, 6);
        viewIndexes.put(R.id.mDcsConfigOneIv, 7);
        viewIndexes.put(R.id.mDcsConfigTwoLl, 8);
        viewIndexes.put(R.id.mDcsConfigTwoIv, 9);
        viewIndexes.put(R.id.mDcsConfigThreeLl, 10);
        viewIndexes.put(R.id.mDcsConfigThreeIv, 11);
        viewIndexes.put(R.id.mDcsConfigFourLl, 12);
        viewIndexes.put(R.id.mDcsConfigFourIv, 13);
        viewIndexes.put(R.id.mDcsCurrentBt, 14);
        viewIndexes.put(R.id.mDcsAllBt, 15);
    }
}
