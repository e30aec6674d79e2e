/*
 * Holds typed references to a LottieAnimationView, an ImageView and a TextView from
 * R.layout.activity_pcurocess_mcuanager_scucan. Static factories inflate that layout or bind an
 * existing view. Overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id.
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

public abstract class ProcessScanBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView scanAnimView;

    @NonNull
    public final ImageView circleView;

    @NonNull
    public final TextView percentText;

    /**
     * Calls the ViewDataBinding constructor first and then stores the views.
     * ProcessScanBindingImpl supplies them as bindings 1, 2 and 3, in this parameter order.
     */
    public ProcessScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView scanAnimView, ImageView circleView, TextView percentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scanAnimView = scanAnimView;
        this.circleView = circleView;
        this.percentText = percentText;
    }

    @NonNull
    public static ProcessScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProcessScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned binding's root is
        // detached and the caller must add it to a view hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pcurocess_mcuanager_scucan, null, false, component);
    }

    @NonNull
    public static ProcessScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProcessScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pcurocess_mcuanager_scucan, root, attachToRoot, component);
    }

    public static ProcessScanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProcessScanBinding bind(@NonNull View view, @Nullable Object component) {
        return (ProcessScanBinding) ViewDataBinding.bind(component, view, R.layout.activity_pcurocess_mcuanager_scucan);
    }
}
