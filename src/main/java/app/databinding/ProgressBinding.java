/*
 * Abstract binding for R.layout.dialog_ccuompress_icumage_scuettings that exposes sixteen views: a
 * ConstraintLayout, three Guidelines, two Buttons, two TextViews, four ImageViews and four
 * LinearLayouts. Static factories inflate the layout or bind an existing view. Those without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads,
 * which end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id.
 * Every field is final and is set only in the constructor, after ViewDataBinding has been
 * constructed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import i.e.v.x.a.R;

public abstract class ProgressBinding extends ViewDataBinding {

    /**
     * Assigned from its own constructor parameter, separate from the _root View that is handed to
     * ViewDataBinding.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Guideline lineLeft;

    @NonNull
    public final Guideline lineRight;

    @NonNull
    public final Button mDcsAllBt;

    @NonNull
    public final TextView mDcsConfigExTv;

    @NonNull
    public final ImageView mDcsConfigFourIv;

    @NonNull
    public final LinearLayout mDcsConfigFourLl;

    @NonNull
    public final ImageView mDcsConfigOneIv;

    @NonNull
    public final LinearLayout mDcsConfigOneLl;

    @NonNull
    public final ImageView mDcsConfigThreeIv;

    @NonNull
    public final LinearLayout mDcsConfigThreeLl;

    @NonNull
    public final TextView mDcsConfigTv;

    @NonNull
    public final ImageView mDcsConfigTwoIv;

    @NonNull
    public final LinearLayout mDcsConfigTwoLl;

    @NonNull
    public final Button mDcsCurrentBt;

    @NonNull
    public final Guideline mTopGl;

    /**
     * Many parameters share a type: four ImageViews, four LinearLayouts, three Guidelines, two
     * Buttons and two TextViews. A caller that swaps two of the same type compiles and stores each
     * view in the other's field without any error.
     */
    public ProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, Guideline lineLeft, Guideline lineRight, Button mDcsAllBt,
            TextView mDcsConfigExTv, ImageView mDcsConfigFourIv, LinearLayout mDcsConfigFourLl,
            ImageView mDcsConfigOneIv, LinearLayout mDcsConfigOneLl, ImageView mDcsConfigThreeIv,
            LinearLayout mDcsConfigThreeLl, TextView mDcsConfigTv, ImageView mDcsConfigTwoIv,
            LinearLayout mDcsConfigTwoLl, Button mDcsCurrentBt, Guideline mTopGl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.lineLeft = lineLeft;
        this.lineRight = lineRight;
        this.mDcsAllBt = mDcsAllBt;
        this.mDcsConfigExTv = mDcsConfigExTv;
        this.mDcsConfigFourIv = mDcsConfigFourIv;
        this.mDcsConfigFourLl = mDcsConfigFourLl;
        this.mDcsConfigOneIv = mDcsConfigOneIv;
        this.mDcsConfigOneLl = mDcsConfigOneLl;
        this.mDcsConfigThreeIv = mDcsConfigThreeIv;
        this.mDcsConfigThreeLl = mDcsConfigThreeLl;
        this.mDcsConfigTv = mDcsConfigTv;
        this.mDcsConfigTwoIv = mDcsConfigTwoIv;
        this.mDcsConfigTwoLl = mDcsConfigTwoLl;
        this.mDcsCurrentBt = mDcsCurrentBt;
        this.mTopGl = mTopGl;
    }

    @NonNull
    public static ProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root is detached, and no parent's
        // layout parameters are applied to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ccuompress_icumage_scuettings, null, false, component);
    }

    @NonNull
    public static ProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Uses the same layout id as the other overloads. Root supplies layout parameters, and the
        // view is added to it only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ccuompress_icumage_scuettings, root, attachToRoot, component);
    }

    public static ProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProgressBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind returning a binding for this layout id.
        return (ProgressBinding) ViewDataBinding.bind(component, view, R.layout.dialog_ccuompress_icumage_scuettings);
    }
}
