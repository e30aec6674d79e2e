/*
 * Holds typed references to the views of R.layout.item_ccuommon_rcuesult: a button, two
 * ImageViews, two LinearLayouts including rootLayout, a frame and three text views. The inflate
 * overloads reach ViewDataBinding.inflateInternal and the bind overloads reach
 * ViewDataBinding.bind, all with that layout id. DataBindingUtil.getDefaultComponent() fills in a
 * missing component. A concrete subclass calls the constructor with views found in the inflated
 * tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import i.e.v.x.a.R;

public abstract class ItemResultBinding extends ViewDataBinding {

    @NonNull
    public final Button bottomButton;


    @NonNull
    public final LinearLayout rootLayout;


    @NonNull
    public final ImageView icon;


    @NonNull
    public final ImageView animIcon;


    @NonNull
    public final LinearLayout animLayout;


    @NonNull
    public final FrameLayout bottomFrame;


    @NonNull
    public final TextView tagText;


    @NonNull
    public final TextView msgText;


    @NonNull
    public final TextView titleText;


    /**
     * rootLayout is an ordinary positional parameter here, and the subclass decides which view it
     * is. Three TextViews in a row (tagText, msgText, titleText) make a misordered call easy to
     * miss.
     */
    public ItemResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button bottomButton, LinearLayout rootLayout, ImageView icon, ImageView animIcon,
            LinearLayout animLayout, FrameLayout bottomFrame, TextView tagText, TextView msgText,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomButton = bottomButton;
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.animIcon = animIcon;
        this.animLayout = animLayout;
        this.bottomFrame = bottomFrame;
        this.tagText = tagText;
        this.msgText = msgText;
        this.titleText = titleText;
    }


    @NonNull
    public static ItemResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ItemResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(
                inflater, R.layout.item_ccuommon_rcuesult, null, false, component);
    }


    /**
     * To get a parent's LayoutParams without adding the view to it, pass that parent as root with
     * attachToRoot false.
     */
    @NonNull
    public static ItemResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ItemResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(
                inflater, R.layout.item_ccuommon_rcuesult, root, attachToRoot, component);
    }


    /**
     * Wraps a view that already exists from this layout rather than inflating a new one.
     */
    public static ItemResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemResultBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemResultBinding) ViewDataBinding.bind(component, view, R.layout.item_ccuommon_rcuesult);
    }
}
