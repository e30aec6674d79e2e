/*
 * Holds typed references to five views of R.layout.activity_pcurocess_mcuanager_dcuo: one each of
 * FrameLayout, Button, TextView, ImageView and RecyclerView. Static factories inflate that layout
 * or bind a view already inflated from it. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, so every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import i.e.v.x.a.R;

public abstract class ProcessManagerBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final Button bottomButton;

    @NonNull
    public final TextView countText;

    @NonNull
    public final ImageView flashView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * ViewDataBinding is constructed first, then each view is stored. ProcessManagerBindingImpl
     * passes bindings 1 to 5 in this parameter order.
     */
    public ProcessManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout adContainer, Button bottomButton, TextView countText, ImageView flashView,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.bottomButton = bottomButton;
        this.countText = countText;
        this.flashView = flashView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ProcessManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProcessManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root, which the caller must add
        // to a view hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pcurocess_mcuanager_dcuo, null, false, component);
    }

    @NonNull
    public static ProcessManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProcessManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters; when it is true, the
        // inflated view is also added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pcurocess_mcuanager_dcuo, root, attachToRoot, component);
    }

    public static ProcessManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProcessManagerBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the generic result to this type, which relies on the view having been inflated
        // from this layout id.
        return (ProcessManagerBinding) ViewDataBinding.bind(component, view, R.layout.activity_pcurocess_mcuanager_dcuo);
    }
}
