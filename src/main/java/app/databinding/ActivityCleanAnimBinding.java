/*
 * Declares the binding for layout activity_vcuideo_cculean_acunim. It holds the Lottie animation,
 * the loading image and the two text views as final fields, plus static factories. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id. ActivityCleanAnimBindingImpl extends this class and fills the fields from the
 * inflated views.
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

public abstract class ActivityCleanAnimBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animView;

    @NonNull
    public final ImageView ivLoading;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvTitle;

    /**
     * The views arrive already looked up and the constructor only stores them. Their parameter
     * order must match the order in which the subclass passes them.
     */
    public ActivityCleanAnimBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView animView, ImageView ivLoading, TextView tvProgress, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animView = animView;
        this.ivLoading = ivLoading;
        this.tvProgress = tvProgress;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityCleanAnimBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default DataBindingComponent, which is null unless one has been
        // set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCleanAnimBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is inflated detached and its root layout params are not
        // resolved against a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_vcuideo_cculean_acunim, null, false, component);
    }

    @NonNull
    public static ActivityCleanAnimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCleanAnimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root at once.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_vcuideo_cculean_acunim, root, attachToRoot, component);
    }

    public static ActivityCleanAnimBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCleanAnimBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from this layout.
        return (ActivityCleanAnimBinding) ViewDataBinding.bind(component, view, R.layout.activity_vcuideo_cculean_acunim);
    }
}
