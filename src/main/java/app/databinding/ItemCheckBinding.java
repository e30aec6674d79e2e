/*
 * Gives typed access to the views of the item_pcuic_dcuate layout: two CheckBoxes, two
 * LinearLayouts, two TextViews, a plain View and a nested RecyclerView. The static factories
 * resolve the default binding component and delegate to ViewDataBinding with that layout id.
 * ItemCheckBindingImpl then locates the views and passes them to the constructor, which stores
 * each one in a final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import i.e.v.x.a.R;

/**
 * Abstract; the view lookup and dirty-flag handling are in ItemCheckBindingImpl.
 */
public abstract class ItemCheckBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox check;

    @NonNull
    public final CheckBox checkOpen;

    @NonNull
    public final LinearLayout clickView;

    @NonNull
    public final LinearLayout clickView2;

    /**
     * A RecyclerView nested inside this layout. This class sets no adapter or layout manager on
     * it.
     */
    @NonNull
    public final RecyclerView innerList;

    @NonNull
    public final TextView size;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View tag;

    @NonNull
    public final TextView tvSize;

    /**
     * The parameter order here is the order ItemCheckBindingImpl must use when it casts its
     * bindings array.
     */
    public ItemCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox check, CheckBox checkOpen, LinearLayout clickView, LinearLayout clickView2,
        RecyclerView innerList, TextView size, View tag, TextView tvSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.check = check;
        this.checkOpen = checkOpen;
        this.clickView = clickView;
        this.clickView2 = clickView2;
        this.innerList = innerList;
        this.size = size;
        this.tag = tag;
        this.tvSize = tvSize;
    }

    @NonNull
    public static ItemCheckBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with the default component and no parent, so the root starts detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCheckBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // For RecyclerView items, pass the list as parent and false, because the RecyclerView
        // attaches item views itself and adding one here as well would throw.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCheckBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // All inflate overloads reach ViewDataBinding.inflateInternal here with the item layout's
        // resource id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_pcuic_dcuate, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ItemCheckBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent means the item's XML layout params are not applied until it is added to a
        // container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_pcuic_dcuate, null, false, component);
    }

    public static ItemCheckBinding bind(@NonNull View view) {
        // Wraps an already inflated item view, for example one a view holder got some other way.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCheckBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_pcuic_dcuate, whose id is
        // passed so the library picks the matching binding.
        return (ItemCheckBinding)ViewDataBinding.bind(component, view, R.layout.item_pcuic_dcuate);
    }
}
