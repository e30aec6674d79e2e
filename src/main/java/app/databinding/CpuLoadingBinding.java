/*
 * Wraps the activity_ccupu_icunfo_acunim layout and exposes its LottieAnimationView, ImageView and
 * TextView as final fields. New instances come from the inflate overloads, and existing roots are
 * wrapped with bind. Both routes pass through ViewDataBinding, which constructs
 * CpuLoadingBindingImpl to look up the views and set these fields once.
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

public abstract class CpuLoadingBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animView;

    @NonNull
    public final ImageView circleView;

    @NonNull
    public final TextView percentText;

    /**
     * The three views must arrive in this order, because the subclass supplies them by bindings
     * slot.
     */
    public CpuLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView animView, ImageView circleView, TextView percentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animView = animView;
        this.circleView = circleView;
        this.percentText = percentText;
    }

    @NonNull
    public static CpuLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates using the component DataBindingUtil holds by default.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CpuLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so parent-based layout params are not
        // applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ccupu_icunfo_acunim, null, false, component);
    }

    @NonNull
    public static CpuLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The root sets the layout parameters for the inflated view, and attachToRoot adds the
        // view to that root as well.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CpuLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ccupu_icunfo_acunim, root, attachToRoot, component);
    }

    public static CpuLoadingBinding bind(@NonNull View view) {
        // Works only on a root of this layout, because the overload's result is cast to
        // CpuLoadingBinding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CpuLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        return (CpuLoadingBinding) ViewDataBinding.bind(component, view, R.layout.activity_ccupu_icunfo_acunim);
    }
}
