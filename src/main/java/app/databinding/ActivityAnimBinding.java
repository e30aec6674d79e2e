/*
 * Holds typed references to the views of the layout R.layout.activity_ccuommon_ecund_acunim: one
 * animation view, three guidelines and two text views. Every static inflate and bind method
 * reaches ViewDataBinding with that same layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones. The constructor receives views
 * already found in the inflated tree and stores each in a final field; a concrete subclass
 * supplies them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import i.e.v.x.a.R;

public abstract class ActivityAnimBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animView;


    @NonNull
    public final Guideline bottomGuide;


    @NonNull
    public final TextView descText;


    @NonNull
    public final Guideline leftGuide;


    @NonNull
    public final Guideline rightGuide;


    @NonNull
    public final TextView titleText;


    /**
     * Parameter names differ from the fields: bottomText is stored as descText and topTitleText as
     * titleText. Callers must pass the views in this positional order, whatever their names.
     */
    public ActivityAnimBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView animView, Guideline bottomGuide, TextView bottomText,
            Guideline leftGuide, Guideline rightGuide, TextView topTitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animView = animView;
        this.bottomGuide = bottomGuide;
        this.descText = bottomText;
        this.leftGuide = leftGuide;
        this.rightGuide = rightGuide;
        this.titleText = topTitleText;
    }


    @NonNull
    public static ActivityAnimBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null root and false, so the inflated root gets no LayoutParams from a parent
        // and is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ActivityAnimBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(
                inflater, R.layout.activity_ccuommon_ecund_acunim, null, false, component);
    }


    @NonNull
    public static ActivityAnimBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ActivityAnimBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(
                inflater, R.layout.activity_ccuommon_ecund_acunim, root, attachToRoot, component);
    }


    /**
     * The view must be the root inflated from this layout id; the result is cast to this type.
     */
    public static ActivityAnimBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ActivityAnimBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityAnimBinding) ViewDataBinding.bind(component, view, R.layout.activity_ccuommon_ecund_acunim);
    }
}
