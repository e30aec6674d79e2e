/*
 * Connects a ConstraintLayout root and fourteen views found by id. The guidelines, images, texts
 * and button go to PrivacyDialogBinding's constructor, and the root is kept in rootLayout.
 * mapBindings fills a 15-slot array and the constructor casts each slot. The dirtyFlags word
 * tracks whether a rebind is pending until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import i.e.v.x.a.R;

public class GuidelineLayoutBinding extends PrivacyDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // View id -> index in the bindings array
        viewsWithIds = new SparseIntArray();
        // Ids map to 1 through 14 and slot 0 is the root, so the array size passed to mapBindings
        // is 15.
        viewsWithIds.put(R.id.guideline_top, 1);
        viewsWithIds.put(R.id.guideline_bottom, 2);
        viewsWithIds.put(R.id.guideline_left, 3);
        viewsWithIds.put(R.id.guideline_right, 4);
        viewsWithIds.put(R.id.mBgGl, 5);
        viewsWithIds.put(R.id.mTopIconIv, 6);
        viewsWithIds.put(R.id.mTitleTv, 7);
        viewsWithIds.put(R.id.mTempDesTv, 8);
        viewsWithIds.put(R.id.mStartBt, 9);
        viewsWithIds.put(R.id.mAgreeIv, 10);
        viewsWithIds.put(R.id.mAgreePlusTv, 11);
        viewsWithIds.put(R.id.mPrivacyTv, 12);
        viewsWithIds.put(R.id.mTermsTv, 13);
        viewsWithIds.put(R.id.mVersionNameTv, 14);
    }

    public GuidelineLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    public GuidelineLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Several arguments share a type, such as the five Guideline slots 2, 3, 4, 1 and 5.
        // Reordering them still compiles but hands the wrong view to each parameter, so the order
        // must match the superclass parameters.
        super(bindingComponent, root, 0, (Guideline) bindings[2], (Guideline) bindings[3], (Guideline) bindings[4], (Guideline) bindings[1], (ImageView) bindings[10], (TextView) bindings[11], (Guideline) bindings[5], (TextView) bindings[12], (Button) bindings[9], (TextView) bindings[8], (TextView) bindings[13], (TextView) bindings[7], (ShapeableImageView) bindings[6], (TextView) bindings[14]);
        // Starts nonzero, so a pending rebind is reported even before invalidateAll runs.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag links this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and ignored, since no variable is bound.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
