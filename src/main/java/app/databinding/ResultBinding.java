/*
 * Exposes six views from R.layout.activity_ccuommon_rcuesult: a FrameLayout, a LinearLayout, a
 * RecyclerView and three TextViews. Static factories inflate the layout or bind an existing view.
 * The overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated ones, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import i.e.v.x.a.R;

public abstract class ResultBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout ad;

    @NonNull
    public final LinearLayout back;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView freedSize;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView title;

    /**
     * description, freedSize and title are all TextViews, so a subclass that passes them in the
     * wrong positions compiles and silently assigns the wrong view. ResultBindingImpl sends
     * bindings 3, 4 and 6 to these.
     */
    public ResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout ad, LinearLayout back, TextView description, TextView freedSize,
            RecyclerView recyclerView, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ad = ad;
        this.back = back;
        this.description = description;
        this.freedSize = freedSize;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @NonNull
    public static ResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the root comes back detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ccuommon_rcuesult, null, false, component);
    }

    @NonNull
    public static ResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ccuommon_rcuesult, root, attachToRoot, component);
    }

    public static ResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ResultBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind to this type, using the same layout id as every
        // inflate overload.
        return (ResultBinding) ViewDataBinding.bind(component, view, R.layout.activity_ccuommon_rcuesult);
    }
}
