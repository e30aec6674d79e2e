/*
 * Exposes the ten views of layout R.layout.activity_pcuhoto_cculean_lcuist as final typed fields,
 * among them a RecyclerView, a bottom Button and two LinearLayout groups. Every inflate overload
 * ends in ViewDataBinding.inflateInternal and both bind overloads end in ViewDataBinding.bind.
 * Each fills in DataBindingUtil's default component when none is passed. A concrete subclass for
 * this layout id hands the view references to the constructor, so this type only fixes which views
 * exist and their types.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import i.e.v.x.a.R;

public abstract class ImageListLayoutBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout mPclADContainerFl;

    @NonNull
    public final ImageView mPclADLayout;

    @NonNull
    public final ImageView mPclBackIv;

    @NonNull
    public final LinearLayout mPclBackLl;

    @NonNull
    public final Button mPclBottomBt;

    @NonNull
    public final RecyclerView mPclListRv;

    @NonNull
    public final ImageView mPclLoadingIv;

    @NonNull
    public final LinearLayout mPclLoadingLl;

    @NonNull
    public final ImageView mPclHintTv;

    @NonNull
    public final TextView mPclResultTv;

    /**
     * Receives views the subclass already found in the inflated tree. The fields are final, so
     * these references never change for this binding. _localFieldCount sizes the base class's
     * table of observed fields.
     */
    public ImageListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout mPclADContainerFl, ImageView mPclADLayout, ImageView mPclBackIv,
            LinearLayout mPclBackLl, Button mPclBottomBt, RecyclerView mPclListRv, ImageView mPclLoadingIv,
            LinearLayout mPclLoadingLl, ImageView mPclHintTv, TextView mPclResultTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mPclADContainerFl = mPclADContainerFl;
        this.mPclADLayout = mPclADLayout;
        this.mPclBackIv = mPclBackIv;
        this.mPclBackLl = mPclBackLl;
        this.mPclBottomBt = mPclBottomBt;
        this.mPclListRv = mPclListRv;
        this.mPclLoadingIv = mPclLoadingIv;
        this.mPclLoadingLl = mPclLoadingLl;
        this.mPclHintTv = mPclHintTv;
        this.mPclResultTv = mPclResultTv;
    }

    @NonNull
    public static ImageListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with DataBindingUtil.getDefaultComponent(), which is null unless the app set
        // one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the returned tree is detached and its root's layout_
        // attributes have no parent to resolve against until the caller adds it somewhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pcuhoto_cculean_lcuist, null, false, component);
    }

    @NonNull
    public static ImageListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; with false, root only lends layout
        // params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pcuhoto_cculean_lcuist, root, attachToRoot, component);
    }

    public static ImageListLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the mapper returns this layout's subclass, so view must be the root of
        // R.layout.activity_pcuhoto_cculean_lcuist.
        return (ImageListLayoutBinding) ViewDataBinding.bind(component, view, R.layout.activity_pcuhoto_cculean_lcuist);
    }
}
