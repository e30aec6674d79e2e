/*
 * Exposes a LottieAnimationView, an ImageView and a TextView from
 * R.layout.activity_dcuownload_fcuolder_scucan. Static factories inflate that layout or bind a
 * view already inflated from it. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, so every path reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this single layout id.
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

public abstract class ScanLoadingBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView scanCircleIcon;

    @NonNull
    public final ImageView rotateIcon;

    @NonNull
    public final TextView percentText;

    /**
     * ScanLoadingBindingImpl passes bindings 1, 2 and 3 here, in this order. The three parameters
     * differ in type, so a mismatch fails a cast in the subclass rather than silently swapping
     * views.
     */
    public ScanLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView scanCircleIcon, ImageView rotateIcon, TextView percentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scanCircleIcon = scanCircleIcon;
        this.rotateIcon = rotateIcon;
        this.percentText = percentText;
    }

    @NonNull
    public static ScanLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScanLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_dcuownload_fcuolder_scucan, null, false, component);
    }

    @NonNull
    public static ScanLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScanLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root. When it is false, root
        // only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_dcuownload_fcuolder_scucan, root, attachToRoot, component);
    }

    public static ScanLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScanLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ScanLoadingBinding) ViewDataBinding.bind(component, view, R.layout.activity_dcuownload_fcuolder_scucan);
    }
}
