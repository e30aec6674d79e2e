/*
 * Abstract base for bindings of layout R.layout.activity_fcuirst_scucan, holding its animation
 * view and progress bar as final fields. Each static factory either inflates that layout or binds
 * an existing view. The shorter forms delegate to the deprecated ones and pass
 * DataBindingUtil.getDefaultComponent() as the component. ViewDataBinding decides from the layout
 * which concrete subclass is returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import i.e.v.x.a.R;

public abstract class LottieLoadingBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animView;
    @NonNull
    public final ProgressBar progressBar;

    public LottieLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView lottieView, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animView = lottieView;
        this.progressBar = progressBar;
    }

    @NonNull
    public static LottieLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LottieLoadingBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root is returned detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_fcuirst_scucan, null, false, component);
    }

    @NonNull
    public static LottieLoadingBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LottieLoadingBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the new views are added to root; the binding is returned
        // either way.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_fcuirst_scucan, root, attachToRoot, component);
    }

    public static LottieLoadingBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LottieLoadingBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the view's layout yields a binding of a different
        // class.
        return (LottieLoadingBinding) ViewDataBinding.bind(component, view, R.layout.activity_fcuirst_scucan);
    }
}
