/*
 * Gives typed access to six views of the activity_ccupu_icunfo_dcuo layout: a RecyclerView list, a
 * Button, an ImageView, two TextViews and a LinearLayout. As in the other bindings, the inflate
 * overloads and bind route through ViewDataBinding, which builds CpuTempBindingImpl to fill these
 * final fields. Two TextViews share a type, so their order in the constructor alone keeps
 * temperatureText and totalText apart.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import i.e.v.x.a.R;

public abstract class CpuTempBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView appList;

    @NonNull
    public final Button bottomButton;

    @NonNull
    public final ImageView flashIcon;

    @NonNull
    public final TextView temperatureText;

    @NonNull
    public final LinearLayout topBackView;

    @NonNull
    public final TextView totalText;

    /**
     * The subclass supplies views by slot, in this order. Swapping temperatureText and totalText
     * would compile and still show values in the wrong text.
     */
    public CpuTempBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView appList, Button bottomButton, ImageView flashIcon, TextView temperatureText,
            LinearLayout topBackView, TextView totalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appList = appList;
        this.bottomButton = bottomButton;
        this.flashIcon = flashIcon;
        this.temperatureText = temperatureText;
        this.topBackView = topBackView;
        this.totalText = totalText;
    }

    @NonNull
    public static CpuTempBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CpuTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the returned root still has to be placed
        // by the caller.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ccupu_icunfo_dcuo, null, false, component);
    }

    @NonNull
    public static CpuTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The parent decides the root's layout parameters, and attachToRoot also inserts the root
        // into it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CpuTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ccupu_icunfo_dcuo, root, attachToRoot, component);
    }

    public static CpuTempBinding bind(@NonNull View view) {
        // The view passed in should be this layout's root, because the overload casts to
        // CpuTempBinding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CpuTempBinding bind(@NonNull View view, @Nullable Object component) {
        return (CpuTempBinding) ViewDataBinding.bind(component, view, R.layout.activity_ccupu_icunfo_dcuo);
    }
}
