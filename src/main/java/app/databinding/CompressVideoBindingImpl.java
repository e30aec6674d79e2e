/*
 * Builds the concrete binding for the video compression layout: it maps five ids to slots 1 to 5
 * and forwards them to CompressVideoBinding. The slots link ids to fields as follows: mCvaCircleIv
 * becomes circleView, mCvaAnimEndIv becomes finishAnimView, mCvaAnimOpIv becomes loadingAnimView,
 * mCvaDoContainerLl becomes loadingGroup and mCvaCountTv becomes progressText. The dirty flags
 * only track whether a rebind was requested, because the layout binds no expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import i.e.v.x.a.R;

public class CompressVideoBindingImpl extends CompressVideoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Slot indices start at 1 because mapBindings stores the root at 0.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.mCvaCircleIv, 1);
        viewsWithIds.put(R.id.mCvaAnimEndIv, 2);
        viewsWithIds.put(R.id.mCvaAnimOpIv, 3);
        viewsWithIds.put(R.id.mCvaDoContainerLl, 4);
        viewsWithIds.put(R.id.mCvaCountTv, 5);
    }


    /**
     * Starts fully set, which makes hasPendingBindings true from the start.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public CompressVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 covers the root plus five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }
    public CompressVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so the count is 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The root view is cast to FrameLayout, so the layout root must be one.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag after mapping, and setRootTag then attaches this binding to the
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding dirty, and requestRebind schedules the pass that clears the
                // mark.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports the flag state under the binding's lock.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the value and reports success for any id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so the result is always false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags and updates no views.
            dirtyFlags = 0;
        }
    }
}
