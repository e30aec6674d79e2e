/*
 * Binds layout R.layout.activity_pcuhoto_cculean_acunim, exposing a Lottie animation view, a
 * loading ImageView and two TextViews for a percentage and a title. The inflate overloads reach
 * ViewDataBinding.inflateInternal and the bind overloads reach ViewDataBinding.bind. Both use
 * DataBindingUtil's default component unless one is passed, and PhotoAnimBindingImpl supplies the
 * views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import i.e.v.x.a.R;

public abstract class PhotoAnimBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animView;

    @NonNull
    public final ImageView loadingImage;

    @NonNull
    public final TextView percentText;

    @NonNull
    public final TextView titleText;

    /**
     * The four views are stored once and never replaced; the root FrameLayout is kept by
     * PhotoAnimBindingImpl.
     */
    public PhotoAnimBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView animView, ImageView loadingImage, TextView percentText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animView = animView;
        this.loadingImage = loadingImage;
        this.percentText = percentText;
        this.titleText = titleText;
    }

    @NonNull
    public static PhotoAnimBinding inflate(@NonNull LayoutInflater inflater) {
        // Fills in the default component, which is null unless one was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PhotoAnimBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached: no parent, no attach, and no parent layout params for the root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pcuhoto_cculean_acunim, null, false, component);
    }

    @NonNull
    public static PhotoAnimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PhotoAnimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true places the tree inside root; false lets root supply only layout
        // params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pcuhoto_cculean_acunim, root, attachToRoot, component);
    }

    public static PhotoAnimBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhotoAnimBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of R.layout.activity_pcuhoto_cculean_acunim for this cast to
        // succeed.
        return (PhotoAnimBinding) ViewDataBinding.bind(component, view, R.layout.activity_pcuhoto_cculean_acunim);
    }
}
