/*
 * Binds the eight views of layout dialog_vcuip_fcuunction: a button, two images, a row, two texts
 * and two guidelines. A concrete subclass finds those views and passes them to the constructor.
 * The constructor stores each one in a final field, so a field never changes for the life of the
 * binding. Every static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that same layout. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), and bind casts its result to this type.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import i.e.v.x.a.R;

public abstract class VipBottomBindingBase extends ViewDataBinding {

    @NonNull
    public final Button mBottomBt;

    @NonNull
    public final ImageView mBottomIv;

    @NonNull
    public final LinearLayout mBottomLl;

    @NonNull
    public final TextView mCancelTv;

    @NonNull
    public final Guideline mEndGl;

    @NonNull
    public final Guideline mStartGl;

    @NonNull
    public final TextView mVipDesTv;

    @NonNull
    public final ImageView mVipLogoIv;

    public VipBottomBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            Button mBottomBt, ImageView mBottomIv, LinearLayout mBottomLl, TextView mCancelTv,
            Guideline mEndGl, Guideline mStartGl, TextView mVipDesTv, ImageView mVipLogoIv) {
        // The super call must come first; it hands the component, the root view and the local
        // field count to ViewDataBinding before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.mBottomBt = mBottomBt;
        this.mBottomIv = mBottomIv;
        this.mBottomLl = mBottomLl;
        this.mCancelTv = mCancelTv;
        this.mEndGl = mEndGl;
        this.mStartGl = mStartGl;
        this.mVipDesTv = mVipDesTv;
        this.mVipLogoIv = mVipLogoIv;
    }

    @NonNull
    public static VipBottomBindingBase inflate(@NonNull LayoutInflater inflater) {
        // There is no parent and attachToRoot is false, so the caller must add the returned root
        // view to a parent itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VipBottomBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_vcuip_fcuunction, null, false, component);
    }

    @NonNull
    public static VipBottomBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VipBottomBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot pass straight through to the inflater, so with attachToRoot true
        // the inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_vcuip_fcuunction, root, attachToRoot, component);
    }

    public static VipBottomBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VipBottomBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (VipBottomBindingBase) ViewDataBinding.bind(component, view, R.layout.dialog_vcuip_fcuunction);
    }
}
