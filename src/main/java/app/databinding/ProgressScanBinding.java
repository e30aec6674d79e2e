/*
 * Abstract base for bindings of layout R.layout.activity_ccuompress_vcuideo_scucan, exposing seven
 * views as final fields that the constructor sets once. The static factories inflate the layout or
 * bind an existing view through ViewDataBinding. The non-deprecated forms pass
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import i.e.v.x.a.R;

public abstract class ProgressScanBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final TextView danText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final Guideline topGuideline;

    /**
     * Three parameters are TextViews and two are ImageViews. A subclass that passes same-typed
     * views in the wrong order still compiles but stores the wrong view in each field.
     */
    public ProgressScanBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backgroundImage, LottieAnimationView lottieView, Guideline topGuideline, TextView danText, ImageView iconImage, TextView messageText, TextView progressText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.lottieView = lottieView;
        this.topGuideline = topGuideline;
        this.danText = danText;
        this.iconImage = iconImage;
        this.messageText = messageText;
        this.progressText = progressText;
    }

    @NonNull
    public static ProgressScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProgressScanBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns the inflated views detached, because the parent is null and attachToRoot is
        // false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ccuompress_vcuideo_scucan, null, false, component);
    }

    @NonNull
    public static ProgressScanBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProgressScanBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic result takes the declared return type, so a layout that yields another
        // binding class fails here with ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ccuompress_vcuideo_scucan, root, attachToRoot, component);
    }

    public static ProgressScanBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProgressScanBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind, which throws ClassCastException if that
        // binding is of another class.
        return (ProgressScanBinding) ViewDataBinding.bind(component, view, R.layout.activity_ccuompress_vcuideo_scucan);
    }
}
