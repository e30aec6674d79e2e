/*
 * Holds typed references to seven views of activity_gcuuide_jcuunk_cculean, with static helpers to
 * inflate that layout or bind a view already made from it. Each helper passes the layout id to
 * ViewDataBinding. The library creates the concrete subclass, which assigns the views through the
 * constructor, and callers read the final fields directly. The component-free overloads use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import i.e.v.x.a.R;

public abstract class GuideActivityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backgroundImage;

    /**
     * The root of the layout; the concrete binding fills it from slot 0.
     */
    @NonNull
    public final LinearLayout backgroundLayout;

    @NonNull
    public final TextView desText;

    @NonNull
    public final ImageView flashIcon;

    @NonNull
    public final Button mBottomBt;

    @NonNull
    public final LinearLayout mBottomLl;

    @NonNull
    public final ImageView topCloseIv;

    /**
     * Three ImageView and two LinearLayout parameters share types, so reordering them would
     * compile yet wire the wrong views. The concrete binding passes them in exactly this order.
     */
    public GuideActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backgroundImage, LinearLayout backgroundLayout, TextView desText, ImageView flashIcon,
            Button mBottomBt, LinearLayout mBottomLl, ImageView topCloseIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.backgroundLayout = backgroundLayout;
        this.desText = desText;
        this.flashIcon = flashIcon;
        this.mBottomBt = mBottomBt;
        this.mBottomLl = mBottomLl;
        this.topCloseIv = topCloseIv;
    }

    @NonNull
    public static GuideActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GuideActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_gcuuide_jcuunk_cculean, null, false, component);
    }

    @NonNull
    public static GuideActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GuideActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_gcuuide_jcuunk_cculean, root, attachToRoot, component);
    }

    public static GuideActivityBinding bind(@NonNull View view) {
        // The view must come from activity_gcuuide_jcuunk_cculean, since the result is cast to
        // this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GuideActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (GuideActivityBinding) ViewDataBinding.bind(component, view, R.layout.activity_gcuuide_jcuunk_cculean);
    }
}
