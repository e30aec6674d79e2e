/*
 * Collects the views of a LinearLayout-rooted badge layout through mapBindings. It passes six of
 * them to BadgeBinding and keeps the root in its own field. The only binding state is dirtyFlags,
 * which invalidateAll sets and executeBindings clears, because the layout declares no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import i.e.v.x.a.R;

public class BadgeBindingImpl extends BadgeBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    /**
     * Is -1 until the constructor's invalidateAll sets it to 1. executeBindings brings it back to
     * 0.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;

    public BadgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 7 slots: the root at 0 and the six ids of viewIndexes at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIndexes));
    }

    public BadgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 1, 2, 4, 5, 6 and 3 in that order. By the id table below, these are ivBg,
        // lottie, tvDan, tvIcon, tvMsg and tvProgress, so tvProgress sits in slot 3 but goes last.
        super(bindingComponent, root, 0, (ImageView)bindings[1], (LottieAnimationView)bindings[2], (TextView)bindings[4], (ImageView)bindings[5], (TextView)bindings[6], (TextView)bindings[3]);
        this.rootLayout = (LinearLayout)bindings[0];
        // Has to come after the assignment above, because rootLayout is null until then.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Needs no lock, since the rebind is scheduled for later and only the flag write above is
        // shared.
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
        // No observable fields exist, so every change report returns false and nothing is rebound.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing a value.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to apply, a binding pass only marks the binding clean.
            this.dirtyFlags = 0L;
        }
    }

    static {
        // Filled once at class load. Each value is the slot mapBindings writes that view into.
        viewIndexes.put(R.id.ivBg, 1);
        viewIndexes.put(R.id.lottie, 2);
        viewIndexes.put(R.id.tvProgress, 3);
        viewIndexes.put(R.id.tvDan, 4);
        viewIndexes.put(R.id.tvIcon, 5);
        viewIndexes.put(R.id.tvMsg, 6);
    }
}
