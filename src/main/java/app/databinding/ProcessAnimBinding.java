/*
 * Binds layout R.layout.activity_pcurocess_mcuanager_acunim, whose single exposed view is a Lottie
 * animation view. The inflate and bind overloads go through ViewDataBinding with DataBindingUtil's
 * default component unless one is given. ProcessAnimBindingImpl supplies animView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import i.e.v.x.a.R;

public abstract class ProcessAnimBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animView;

    /**
     * Stores the one child view; ProcessAnimBindingImpl keeps the root FrameLayout separately.
     */
    public ProcessAnimBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView animView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animView = animView;
    }

    @NonNull
    public static ProcessAnimBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, null unless registered through DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProcessAnimBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The tree is returned detached, and its root's layout_ attributes are unresolved until it
        // is added to a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pcurocess_mcuanager_acunim, null, false, component);
    }

    @NonNull
    public static ProcessAnimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProcessAnimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; with false, root only provides layout
        // params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pcurocess_mcuanager_acunim, root, attachToRoot, component);
    }

    public static ProcessAnimBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProcessAnimBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of
        // R.layout.activity_pcurocess_mcuanager_acunim.
        return (ProcessAnimBinding) ViewDataBinding.bind(component, view, R.layout.activity_pcurocess_mcuanager_acunim);
    }
}
