/*
 * Gives typed access to seven views of one layout: three image views, two constraint layouts, a
 * linear layout and a text view. Instances come from inflating that layout or from binding a view
 * tree that is already inflated. All paths reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout ID, and those calls produce the concrete subclass.
 * Nothing here sets text, images or visibility; callers change the views through the public
 * fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import i.e.v.x.a.R;

public abstract class ActivityTopBarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivToggle;

    @NonNull
    public final ImageView closeView;

    @NonNull
    public final ConstraintLayout mContentCl;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final ImageView mIconIv;

    @NonNull
    public final TextView descText;

    @NonNull
    public final ConstraintLayout mTopCl;

    /**
     * The view parameters are positional. Two of them are ImageView at the start and two are
     * ConstraintLayout, so a subclass that swaps two of them still compiles but fills the wrong
     * field.
     */
    public ActivityTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivToggle, ImageView closeView, ConstraintLayout mContentCl, LinearLayout emptyLayout,
            ImageView mIconIv, TextView descText, ConstraintLayout mTopCl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivToggle = ivToggle;
        this.closeView = closeView;
        this.mContentCl = mContentCl;
        this.emptyLayout = emptyLayout;
        this.mIconIv = mIconIv;
        this.descText = descText;
        this.mTopCl = mTopCl;
    }

    @NonNull
    public static ActivityTopBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Looks up DataBindingUtil's default component and forwards it, so this overload and the
        // deprecated one inflate the same way.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false for attaching returns a detached root with no layout params
        // from a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pcuermission_gcuuide_scutorage, null, false, component);
    }

    @NonNull
    public static ActivityTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With a parent, the inflated top view gets layout params from root. With attachToRoot
        // true, the tree is also added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pcuermission_gcuuide_scutorage, root, attachToRoot, component);
    }

    public static ActivityTopBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTopBarBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that ViewDataBinding.bind makes for this layout ID. The view passed in
        // must be the root of that layout.
        return (ActivityTopBarBinding) ViewDataBinding.bind(component, view, R.layout.activity_pcuermission_gcuuide_scutorage);
    }
}
