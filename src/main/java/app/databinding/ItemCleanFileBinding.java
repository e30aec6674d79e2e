/*
 * Gives typed access to the check box, icon, row container and two text views of layout
 * R.layout.item_cculean_acull_lcuist. Callers create it with the static inflate overloads, which
 * reach ViewDataBinding.inflateInternal, or with bind on a view already inflated. Both paths use
 * DataBindingUtil's default component unless a component is passed, and ItemCleanFileBindingImpl
 * supplies the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import i.e.v.x.a.R;

public abstract class ItemCleanFileBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbCheck;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSize;

    /**
     * Each field is assigned once from views the subclass located. In ItemCleanFileBindingImpl,
     * llItem is the layout's root rather than a child.
     */
    public ItemCleanFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox cbCheck, ImageView ivIcon, LinearLayout llItem, TextView tvName, TextView tvSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbCheck = cbCheck;
        this.ivIcon = ivIcon;
        this.llItem = llItem;
        this.tvName = tvName;
        this.tvSize = tvSize;
    }

    @NonNull
    public static ItemCleanFileBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form that fills in the default component, null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCleanFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached row. The root/attachToRoot overload lets the row root's layout_
        // attributes resolve against a real parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_cculean_acull_lcuist, null, false, component);
    }

    @NonNull
    public static ItemCleanFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCleanFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the row to root; false only borrows root's layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_cculean_acull_lcuist, root, attachToRoot, component);
    }

    public static ItemCleanFileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCleanFileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the mapper builds this type for the layout id, so view must come from
        // R.layout.item_cculean_acull_lcuist.
        return (ItemCleanFileBinding) ViewDataBinding.bind(component, view, R.layout.item_cculean_acull_lcuist);
    }
}
