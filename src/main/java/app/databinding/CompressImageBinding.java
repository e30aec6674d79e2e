/*
 * Exposes six views of the activity_ccuompress_icumage_acunim layout as final fields: two
 * ImageViews, two LottieAnimationViews, a LinearLayout group and a progress TextView. The static
 * inflate overloads and bind both go through ViewDataBinding, which creates
 * CompressImageBindingImpl, and that class fills these fields from the views it maps. Both
 * LottieAnimationViews have the same type, so only their position in the constructor decides which
 * field each view lands in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import i.e.v.x.a.R;

public abstract class CompressImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView cancelButton;

    @NonNull
    public final ImageView loadingCircle;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final LottieAnimationView previewImage;

    @NonNull
    public final LinearLayout progressGroup;

    @NonNull
    public final TextView progressText;

    /**
     * Parameter order is the contract with the subclass. For example, slot 3 arrives as lottieView
     * and slot 4 as previewImage, and swapping them would compile but mix up the two animations.
     */
    public CompressImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView cancelButton, ImageView loadingCircle, LottieAnimationView lottieView,
            LottieAnimationView previewImage, LinearLayout progressGroup, TextView progressText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.loadingCircle = loadingCircle;
        this.lottieView = lottieView;
        this.previewImage = previewImage;
        this.progressGroup = progressGroup;
        this.progressText = progressText;
    }

    @NonNull
    public static CompressImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the default component kept by DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CompressImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach set to false, the root is returned detached and lacks
        // parent-dependent layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ccuompress_icumage_acunim, null, false, component);
    }

    @NonNull
    public static CompressImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passing a parent lets the inflater build matching layout parameters for the root, and
        // attachToRoot true also adds the root to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CompressImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ccuompress_icumage_acunim, root, attachToRoot, component);
    }

    public static CompressImageBinding bind(@NonNull View view) {
        // Expects the root of this layout, because the result of the overload is cast to
        // CompressImageBinding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CompressImageBinding bind(@NonNull View view, @Nullable Object component) {
        return (CompressImageBinding) ViewDataBinding.bind(component, view, R.layout.activity_ccuompress_icumage_acunim);
    }
}
