/*
 * Declares the binding for layout activity_dcueep_cculean_scucan, with twelve final view fields
 * plus inflate and bind factories. The fields are frame layouts, the ConstraintLayout root, four
 * Guidelines, a Lottie view, an image and text views. Like the other binding, every factory passes
 * this layout's id to ViewDataBinding. A subclass supplies the views to the constructor in its
 * parameter order.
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

public abstract class ActivityCleanBinding extends ViewDataBinding {

    /**
     * The fields are public and final, so callers reach the views directly, and each stays fixed
     * for the binding's lifetime.
     */
    @NonNull
    public final FrameLayout adpcView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Guideline lineBottom;

    @NonNull
    public final Guideline lineLeft;

    @NonNull
    public final Guideline lineRight;

    @NonNull
    public final Guideline lineTop;

    @NonNull
    public final LottieAnimationView scanAnimView;

    @NonNull
    public final FrameLayout mAnimContainerFl;

    @NonNull
    public final TextView tvDan;

    @NonNull
    public final ImageView loadingCircle;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView progressText;

    public ActivityCleanBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout adpcView, ConstraintLayout rootLayout, Guideline lineBottom, Guideline lineLeft,
            Guideline lineRight, Guideline lineTop, LottieAnimationView scanAnimView,
            FrameLayout mAnimContainerFl, TextView tvDan, ImageView loadingCircle, TextView tvMsg,
            TextView progressText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adpcView = adpcView;
        this.rootLayout = rootLayout;
        this.lineBottom = lineBottom;
        this.lineLeft = lineLeft;
        this.lineRight = lineRight;
        this.lineTop = lineTop;
        this.scanAnimView = scanAnimView;
        this.mAnimContainerFl = mAnimContainerFl;
        this.tvDan = tvDan;
        this.loadingCircle = loadingCircle;
        this.tvMsg = tvMsg;
        this.progressText = progressText;
    }

    @NonNull
    public static ActivityCleanBinding inflate(@NonNull LayoutInflater inflater) {
        // The shortest form: no parent, not attached, default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCleanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_dcueep_cculean_scucan, null, false, component);
    }

    @NonNull
    public static ActivityCleanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passing root lets the inflater build the root's layout params from it even when
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCleanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_dcueep_cculean_scucan, root, attachToRoot, component);
    }

    public static ActivityCleanBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating a new one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCleanBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from this layout.
        return (ActivityCleanBinding) ViewDataBinding.bind(component, view, R.layout.activity_dcueep_cculean_scucan);
    }
}
