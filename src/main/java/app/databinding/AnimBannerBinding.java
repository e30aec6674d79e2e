/*
 * Holds typed references to the views of one layout, activity_acupp_cculean_acunim, so callers
 * reach them as fields instead of looking each one up by id. Callers start at the static inflate
 * or bind methods. Each overload fills in the default binding component and ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource. The
 * library then builds AnimBannerBindingImpl, which finds the views and passes them to the
 * constructor here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import i.e.v.x.a.R;

/**
 * Abstract, so the view lookup and dirty-flag state live in AnimBannerBindingImpl. Every field is
 * final and set once in the constructor, so the references never change for the life of the
 * binding.
 */
public abstract class AnimBannerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adpcView;

    @NonNull
    public final ConstraintLayout clBg;

    @NonNull
    public final Guideline lineBottom;

    @NonNull
    public final Guideline lineLeft;

    @NonNull
    public final Guideline lineRight;

    @NonNull
    public final Guideline lineTop;

    @NonNull
    public final LottieAnimationView lottie;

    @NonNull
    public final FrameLayout animContainer;

    @NonNull
    public final TextView tvDan;

    @NonNull
    public final ImageView tvIcon;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvProgress;

    /**
     * Takes the views in the order AnimBannerBindingImpl casts them out of its bindings array.
     * _localFieldCount is the number of observable fields the binding tracks, and the subclass
     * passes 0.
     */
    public AnimBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout adpcView, ConstraintLayout clBg, Guideline lineBottom, Guideline lineLeft,
        Guideline lineRight, Guideline lineTop, LottieAnimationView lottie,
        FrameLayout animContainer, TextView tvDan, ImageView tvIcon, TextView tvMsg,
        TextView tvProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adpcView = adpcView;
        this.clBg = clBg;
        this.lineBottom = lineBottom;
        this.lineLeft = lineLeft;
        this.lineRight = lineRight;
        this.lineTop = lineTop;
        this.lottie = lottie;
        this.animContainer = animContainer;
        this.tvDan = tvDan;
        this.tvIcon = tvIcon;
        this.tvMsg = tvMsg;
        this.tvProgress = tvProgress;
    }

    @NonNull
    public static AnimBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is null unless one was set through
        // DataBindingUtil.setDefaultComponent. It is forwarded to the two-argument overload, which
        // inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AnimBannerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the parent only supplies layout params for the root. With
        // true, the root is also added to parent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AnimBannerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Every inflate overload ends here. inflateInternal inflates the layout resource and
        // returns the binding the library creates for that view tree.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_acupp_cculean_acunim, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static AnimBannerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with false means the root's layout params from the XML are not resolved
        // against any container until the caller adds the view somewhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_acupp_cculean_acunim, null, false, component);
    }

    public static AnimBannerBinding bind(@NonNull View view) {
        // For a view tree already inflated from this layout; it attaches a binding to it instead
        // of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AnimBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build, and the cast assumes the
        // view came from this layout.
        return (AnimBannerBinding)ViewDataBinding.bind(component, view, R.layout.activity_acupp_cculean_acunim);
    }
}
