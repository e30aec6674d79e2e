/*
 * Holds the five views of the activity_ccuompress_vcuideo_acunim layout: a circle ImageView, two
 * LottieAnimationViews, a LinearLayout and a progress TextView. Instances come from the inflate
 * overloads for a new view tree or from bind for an existing root, and ViewDataBinding creates
 * CompressVideoBindingImpl in both cases. The fields are final, so a binding never switches to the
 * views of another layout instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import i.e.v.x.a.R;

public abstract class CompressVideoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView circleView;

    @NonNull
    public final LottieAnimationView finishAnimView;

    @NonNull
    public final LottieAnimationView loadingAnimView;

    @NonNull
    public final LinearLayout loadingGroup;

    @NonNull
    public final TextView progressText;

    /**
     * The subclass passes views strictly by position. finishAnimView and loadingAnimView share a
     * type, so swapping them compiles and then animates the wrong view.
     */
    public CompressVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView circleView, LottieAnimationView finishAnimView, LottieAnimationView loadingAnimView,
            LinearLayout loadingGroup, TextView progressText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleView = circleView;
        this.finishAnimView = finishAnimView;
        this.loadingAnimView = loadingAnimView;
        this.loadingGroup = loadingGroup;
        this.progressText = progressText;
    }

    @NonNull
    public static CompressVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CompressVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent, and the caller decides where the returned root goes.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ccuompress_vcuideo_acunim, null, false, component);
    }

    @NonNull
    public static CompressVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The parent is used for the root's layout parameters, and attachToRoot also adds the root
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CompressVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ccuompress_vcuideo_acunim, root, attachToRoot, component);
    }

    public static CompressVideoBinding bind(@NonNull View view) {
        // The view should be the root of this layout, because the overload casts to
        // CompressVideoBinding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CompressVideoBinding bind(@NonNull View view, @Nullable Object component) {
        return (CompressVideoBinding) ViewDataBinding.bind(component, view, R.layout.activity_ccuompress_vcuideo_acunim);
    }
}
