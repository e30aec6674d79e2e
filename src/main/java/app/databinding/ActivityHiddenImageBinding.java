/*
 * Exposes three views of layout activity_hcuidden_icumage_acunim: a LottieAnimationView, an
 * ImageView and a TextView. Instances come from the inflate overloads, which build the tree from
 * that layout, or from bind, which wraps an existing root. The non-deprecated overloads fill in
 * DataBindingUtil's default component. The fields are final and are set once by the constructor.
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

public abstract class ActivityHiddenImageBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView lottie;

    @NonNull
    public final ImageView tvIcon;

    @NonNull
    public final TextView tvProgress;

    /**
     * Called by the subclass with the three views already found and cast, in this order.
     */
    public ActivityHiddenImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView lottie, ImageView tvIcon, TextView tvProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lottie = lottie;
        this.tvIcon = tvIcon;
        this.tvProgress = tvProgress;
    }

    @NonNull
    public static ActivityHiddenImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the default component; the deprecated overload below then inflates with no parent
        // and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHiddenImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_hcuidden_icumage_acunim, null, false, component);
    }

    @NonNull
    public static ActivityHiddenImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHiddenImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_hcuidden_icumage_acunim, root, attachToRoot, component);
    }

    public static ActivityHiddenImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHiddenImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of activity_hcuidden_icumage_acunim.
        return (ActivityHiddenImageBinding) ViewDataBinding.bind(component, view, R.layout.activity_hcuidden_icumage_acunim);
    }
}
