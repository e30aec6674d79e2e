/*
 * Binds layout R.layout.activity_pcuhone_scutatus_scucan, exposing a Lottie animation view, an
 * ImageView and a progress TextView as final fields. The inflate and bind overloads route through
 * ViewDataBinding with DataBindingUtil's default component unless one is supplied.
 * PhoneStatusScanBindingImpl feeds the views into the constructor.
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

public abstract class PhoneStatusScanBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView scanAnimView;

    @NonNull
    public final ImageView loadingCircleIv;

    @NonNull
    public final TextView progressTv;

    /**
     * Only the three child views are stored here; the root FrameLayout is held by
     * PhoneStatusScanBindingImpl.
     */
    public PhoneStatusScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView scanAnimView, ImageView loadingCircleIv, TextView progressTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scanAnimView = scanAnimView;
        this.loadingCircleIv = loadingCircleIv;
        this.progressTv = progressTv;
    }

    @NonNull
    public static PhoneStatusScanBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, which is null unless registered.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PhoneStatusScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root comes back detached, with no parent for its layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pcuhone_scutatus_scucan, null, false, component);
    }

    @NonNull
    public static PhoneStatusScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PhoneStatusScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root; a null root with false is equivalent to the
        // detached form.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pcuhone_scutatus_scucan, root, attachToRoot, component);
    }

    public static PhoneStatusScanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhoneStatusScanBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of R.layout.activity_pcuhone_scutatus_scucan.
        return (PhoneStatusScanBinding) ViewDataBinding.bind(component, view, R.layout.activity_pcuhone_scutatus_scucan);
    }
}
