/*
 * Gives typed access to eleven views of one layout: a frame layout, five constraint layouts, a
 * recycler view and four text views. Instances are made by inflating that layout or by binding an
 * inflated view tree. Each factory forwards to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with one layout ID. Nothing in this class fills the list or sets text; that
 * is left to the code that holds the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import i.e.v.x.a.R;

public abstract class ActivityUninstallBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout ad;

    @NonNull
    public final ConstraintLayout clBclar;

    @NonNull
    public final ConstraintLayout adPlaceholder;

    @NonNull
    public final ConstraintLayout uninstallButton;

    @NonNull
    public final ConstraintLayout clEmpty;

    @NonNull
    public final ConstraintLayout backButton;

    @NonNull
    public final RecyclerView appList;

    @NonNull
    public final TextView uninstallSizeText;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final TextView tvTitle;

    /**
     * Positional view parameters. Five ConstraintLayout arguments appear in a row, followed by
     * four TextView arguments in a row, so their order must match the subclass exactly: the
     * compiler cannot catch a swap within either group.
     */
    public ActivityUninstallBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout ad, ConstraintLayout clBclar, ConstraintLayout adPlaceholder,
            ConstraintLayout uninstallButton, ConstraintLayout clEmpty, ConstraintLayout backButton,
            RecyclerView appList, TextView uninstallSizeText, TextView tvEmpty, TextView summaryText,
            TextView tvTitle) {
        // _localFieldCount is handed to ViewDataBinding unchanged, before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ad = ad;
        this.clBclar = clBclar;
        this.adPlaceholder = adPlaceholder;
        this.uninstallButton = uninstallButton;
        this.clEmpty = clEmpty;
        this.backButton = backButton;
        this.appList = appList;
        this.uninstallSizeText = uninstallSizeText;
        this.tvEmpty = tvEmpty;
        this.summaryText = summaryText;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityUninstallBinding inflate(@NonNull LayoutInflater inflater) {
        // The no-component overload fetches DataBindingUtil's default component and forwards it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUninstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_acupp_cculean_lcuist, null, false, component);
    }

    @NonNull
    public static ActivityUninstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUninstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // root provides layout params for the inflated top view. attachToRoot decides whether the
        // tree is also added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_acupp_cculean_lcuist, root, attachToRoot, component);
    }

    public static ActivityUninstallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUninstallBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from this layout ID. ViewDataBinding.bind
        // looks up the binding type by that ID.
        return (ActivityUninstallBinding) ViewDataBinding.bind(component, view, R.layout.activity_acupp_cculean_lcuist);
    }
}
