/*
 * Gives typed access to six views of one layout: two image views, a Lottie animation view and
 * three text views. Instances come from inflating the layout or from binding a root view that is
 * already inflated. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the same layout ID. The concrete subclass those calls create locates the views and passes
 * them in. Callers update the views through the public fields, since this class sets nothing
 * itself.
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

public abstract class BadgeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final LottieAnimationView mAnimView;

    @NonNull
    public final TextView tvDan;

    @NonNull
    public final ImageView mLoadingIv;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView mPercentTv;

    /**
     * Positional view parameters: ImageView, LottieAnimationView, TextView, ImageView, TextView,
     * TextView. A subclass must pass them in exactly this order.
     */
    public BadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBg, LottieAnimationView mAnimView, TextView tvDan, ImageView mLoadingIv,
            TextView tvMsg, TextView mPercentTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.mAnimView = mAnimView;
        this.tvDan = tvDan;
        this.mLoadingIv = mLoadingIv;
        this.tvMsg = tvMsg;
        this.mPercentTv = mPercentTv;
    }

    @NonNull
    public static BadgeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component and forwards it to the deprecated overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root is detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pcuhoto_cculean_acull_scucan, null, false, component);
    }

    @NonNull
    public static BadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // root gives layout params to the inflated top view. attachToRoot decides whether the tree
        // is also added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pcuhoto_cculean_acull_scucan, root, attachToRoot, component);
    }

    public static BadgeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BadgeBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding made for this layout ID. The view passed in must be the root of that
        // layout.
        return (BadgeBinding) ViewDataBinding.bind(component, view, R.layout.activity_pcuhoto_cculean_acull_scucan);
    }
}
