/*
 * Abstract base for bindings of layout R.layout.activity_pcuhoto_cculean_scumiilar, exposing
 * twelve views as final fields: an ad FrameLayout, images, a button, linear layouts, a
 * RecyclerView and texts. A subclass passes the views to the constructor, which stores each one in
 * its field. The static factories inflate the layout or bind an existing view. The shorter forms
 * use DataBindingUtil.getDefaultComponent() as the component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import i.e.v.x.a.R;

public abstract class ScanListBinding extends ViewDataBinding {
    /**
     * Receives the adFrame constructor argument; the field and parameter names differ.
     */
    @NonNull
    public final FrameLayout mADFl;
    @NonNull
    public final ImageView adGapImage;
    @NonNull
    public final Button bottomButton;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView scanCircleImage;
    @NonNull
    public final LinearLayout scanOverLayout;
    @NonNull
    public final ImageView scanStopImage;
    @NonNull
    public final TextView scanTipsText;
    @NonNull
    public final ImageView topBackImage;
    @NonNull
    public final LinearLayout topBackLayout;
    @NonNull
    public final TextView topTitleText;

    /**
     * Four ImageView and three LinearLayout parameters are interleaved. A subclass that swaps two
     * of the same type still compiles but stores the wrong view in each field.
     */
    public ScanListBinding(Object _bindingComponent,  View _root, int _localFieldCount, FrameLayout adFrame, ImageView adGapImage, Button bottomButton, LinearLayout emptyLayout, RecyclerView recyclerView, ImageView scanCircleImage, LinearLayout scanOverLayout, ImageView scanStopImage, TextView scanTipsText, ImageView topBackImage, LinearLayout topBackLayout, TextView topTitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mADFl = adFrame;
        this.adGapImage = adGapImage;
        this.bottomButton = bottomButton;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.scanCircleImage = scanCircleImage;
        this.scanOverLayout = scanOverLayout;
        this.scanStopImage = scanStopImage;
        this.scanTipsText = scanTipsText;
        this.topBackImage = topBackImage;
        this.topBackLayout = topBackLayout;
        this.topTitleText = topTitleText;
    }

    @NonNull
    public static ScanListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScanListBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and attachToRoot false, so the caller must add the root view to
        // a hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pcuhoto_cculean_scumiilar, null, false, component);
    }

    @NonNull
    public static ScanListBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScanListBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing attachToRoot true adds the inflated views to root; the binding is returned in
        // both cases.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pcuhoto_cculean_scumiilar, root, attachToRoot, component);
    }

    public static ScanListBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScanListBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if ViewDataBinding.bind returns a binding of another
        // class for this layout.
        return (ScanListBinding) ViewDataBinding.bind(component, view, R.layout.activity_pcuhoto_cculean_scumiilar);
    }
}
