/*
 * Holds typed references to four views of the dialog_cculean_tcuip layout: two TextViews, a Button
 * and an ImageView. Static methods either inflate that layout or bind a view tree already made
 * from it. Every path ends in ViewDataBinding, which builds the concrete subclass and fills the
 * fields through the constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import i.e.v.x.a.R;

public abstract class DialogCculeanTcuipBinding extends ViewDataBinding {

    @NonNull
    public final TextView bteraaMcu;

    @NonNull
    public final Button cdnuIfobSu;

    @NonNull
    public final ImageView cdvruheSskwaa;

    @NonNull
    public final TextView ceuDrcdlSdeo;

    /**
     * The local field count goes to the superclass. The four views are stored in parameter order
     * and, being final, are never reassigned.
     */
    public DialogCculeanTcuipBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView bteraaMcu, Button cdnuIfobSu, ImageView cdvruheSskwaa, TextView ceuDrcdlSdeo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bteraaMcu = bteraaMcu;
        this.cdnuIfobSu = cdnuIfobSu;
        this.cdvruheSskwaa = cdvruheSskwaa;
        this.ceuDrcdlSdeo = ceuDrcdlSdeo;
    }

    @NonNull
    public static DialogCculeanTcuipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCculeanTcuipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Fixes the layout id. The object returned is the concrete binding the library creates for
        // dialog_cculean_tcuip.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cculean_tcuip, null, false, component);
    }

    @NonNull
    public static DialogCculeanTcuipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCculeanTcuipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cculean_tcuip, root, attachToRoot, component);
    }

    /**
     * Expects a view inflated from dialog_cculean_tcuip, since the result is cast to this binding
     * type.
     */
    public static DialogCculeanTcuipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCculeanTcuipBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogCculeanTcuipBinding) ViewDataBinding.bind(component, view, R.layout.dialog_cculean_tcuip);
    }
}
