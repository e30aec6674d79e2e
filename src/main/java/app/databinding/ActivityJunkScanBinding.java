/*
 * Gives typed access to three views of one inflated layout, a Lottie animation view, an image view
 * and a text view, and creates instances either by inflating that layout or by attaching to a view
 * tree that already exists. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout ID. Those calls return the concrete subclass, which
 * finds the views and passes them to this constructor. Overloads without a component argument
 * fetch DataBindingUtil's default component and forward to the deprecated overloads that take one.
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

public abstract class ActivityJunkScanBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView progressAnim;

    @NonNull
    public final ImageView spinnerView;

    @NonNull
    public final TextView percentText;

    /**
     * Keeps the views the subclass located. The three view parameters are positional, so the
     * subclass must pass them in this order or a view of one type lands in a field of another.
     * _localFieldCount goes straight to ViewDataBinding.
     */
    public ActivityJunkScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView progressAnim, ImageView spinnerView, TextView percentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressAnim = progressAnim;
        this.spinnerView = spinnerView;
        this.percentText = percentText;
    }

    @NonNull
    public static ActivityJunkScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityJunkScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and false for attaching, so the returned root has no parent and gets
        // no layout params from a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_cculean_acull_scucan, null, false, component);
    }

    @NonNull
    public static ActivityJunkScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityJunkScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When root is given, it supplies layout params for the inflated top view. When
        // attachToRoot is also true, the inflated tree is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_cculean_acull_scucan, root, attachToRoot, component);
    }

    public static ActivityJunkScanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityJunkScanBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the binding created for this layout ID is a subclass of this
        // type.
        return (ActivityJunkScanBinding) ViewDataBinding.bind(component, view, R.layout.activity_cculean_acull_scucan);
    }
}
