/*
 * Exposes the six views of the activity_ccuompress_icumage_scucan layout as final fields. Callers
 * get an instance from the static inflate or bind methods. These default the binding component and
 * pass the layout id to ViewDataBinding, and the library then builds the concrete binding, which
 * calls the constructor here with the views it found.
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

/**
 * Stores only view references; the concrete subclass does the binding work and keeps the state.
 */
public abstract class BadgeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final LottieAnimationView lottie;

    @NonNull
    public final TextView tvDan;

    @NonNull
    public final ImageView tvIcon;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvProgress;

    /**
     * Only stores the views. _localFieldCount goes through to ViewDataBinding, which uses it to
     * size its tracking of observable fields.
     */
    public BadgeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBg, LottieAnimationView lottie, TextView tvDan, ImageView tvIcon,
        TextView tvMsg, TextView tvProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.lottie = lottie;
        this.tvDan = tvDan;
        this.tvIcon = tvIcon;
        this.tvMsg = tvMsg;
        this.tvProgress = tvProgress;
    }

    @NonNull
    public static BadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, which may be null, and inflates with no
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // With a non-null parent, the root gets layout params from it. Passing true also adds the
        // root to parent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Every inflate path ends here, in ViewDataBinding.inflateInternal with this layout's
        // resource id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ccuompress_icumage_scucan, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static BadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and false, the returned root is detached and has no parent layout
        // params until the caller adds it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ccuompress_icumage_scucan, null, false, component);
    }

    public static BadgeLayoutBinding bind(@NonNull View view) {
        // Binds a view tree that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BadgeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library choose the binding class, and the cast assumes the view
        // was inflated from this layout.
        return (BadgeLayoutBinding)ViewDataBinding.bind(component, view, R.layout.activity_ccuompress_icumage_scucan);
    }
}
