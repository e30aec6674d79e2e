/*
 * Holds typed references to eight views of fragment_tcuab_mcue, including five ConstraintLayouts
 * and a Lottie animation view. It offers static helpers to inflate that layout or bind an existing
 * view. Each helper hands the layout id to ViewDataBinding, which creates the concrete subclass
 * and fills these fields through the constructor. Callers then use the fields directly. The
 * component-free overloads pass DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import i.e.v.x.a.R;

public abstract class FragmentTcuabMcueBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout ad;

    @NonNull
    public final LottieAnimationView animView;

    @NonNull
    public final ConstraintLayout itemFeedback;

    @NonNull
    public final ConstraintLayout itemPrivacy;

    @NonNull
    public final ConstraintLayout itemRate;

    @NonNull
    public final ConstraintLayout itemShare;

    /**
     * The root of the layout, so callers use it as the view to place on screen.
     */
    @NonNull
    public final ConstraintLayout mPageRootCl;

    @NonNull
    public final TextView tvDeleteSize;

    /**
     * Five parameters share the ConstraintLayout type, so reordering them would still compile but
     * wire the wrong views. The concrete binding relies on this exact order.
     */
    public FragmentTcuabMcueBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout ad, LottieAnimationView animView, ConstraintLayout itemFeedback,
            ConstraintLayout itemPrivacy, ConstraintLayout itemRate, ConstraintLayout itemShare,
            ConstraintLayout mPageRootCl, TextView tvDeleteSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ad = ad;
        this.animView = animView;
        this.itemFeedback = itemFeedback;
        this.itemPrivacy = itemPrivacy;
        this.itemRate = itemRate;
        this.itemShare = itemShare;
        this.mPageRootCl = mPageRootCl;
        this.tvDeleteSize = tvDeleteSize;
    }

    @NonNull
    public static FragmentTcuabMcueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTcuabMcueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tcuab_mcue, null, false, component);
    }

    @NonNull
    public static FragmentTcuabMcueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTcuabMcueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tcuab_mcue, root, attachToRoot, component);
    }

    public static FragmentTcuabMcueBinding bind(@NonNull View view) {
        // The view must be from fragment_tcuab_mcue, since the result is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTcuabMcueBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTcuabMcueBinding) ViewDataBinding.bind(component, view, R.layout.fragment_tcuab_mcue);
    }
}
