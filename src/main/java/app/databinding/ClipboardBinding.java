/*
 * Gives typed access to six views of one layout: a frame layout, an image view, a linear layout, a
 * button, a text view and a nested scroll view. Instances come from inflating the layout or from
 * binding a root view that is already inflated. All factories end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout ID. Those calls
 * return ClipboardBindingImpl, which locates the views and calls this constructor. Text and clicks
 * are handled by whoever holds the binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import i.e.v.x.a.R;

public abstract class ClipboardBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout mAcdADContainerFl;

    @NonNull
    public final ImageView mAcdBackIv;

    @NonNull
    public final LinearLayout mAcdBackLl;

    @NonNull
    public final Button mAcdBottomBt;

    @NonNull
    public final TextView mAcdClipboardTv;

    @NonNull
    public final NestedScrollView mAcdScrollView;

    /**
     * Positional view parameters. Every type appears only once, so passing them out of order fails
     * to compile rather than filling the wrong field.
     */
    public ClipboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout mAcdADContainerFl, ImageView mAcdBackIv, LinearLayout mAcdBackLl, Button mAcdBottomBt,
            TextView mAcdClipboardTv, NestedScrollView mAcdScrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mAcdADContainerFl = mAcdADContainerFl;
        this.mAcdBackIv = mAcdBackIv;
        this.mAcdBackLl = mAcdBackLl;
        this.mAcdBottomBt = mAcdBottomBt;
        this.mAcdClipboardTv = mAcdClipboardTv;
        this.mAcdScrollView = mAcdScrollView;
    }

    @NonNull
    public static ClipboardBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards DataBindingUtil's default component to the deprecated overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ClipboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, giving a detached root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_cculipboard_dcuo, null, false, component);
    }

    @NonNull
    public static ClipboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ClipboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When root is given, it provides layout params for the inflated top view. attachToRoot
        // controls whether the tree is also added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_cculipboard_dcuo, root, attachToRoot, component);
    }

    public static ClipboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClipboardBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts what ViewDataBinding.bind returns for this layout ID, which holds when the view is
        // that layout's root.
        return (ClipboardBinding) ViewDataBinding.bind(component, view, R.layout.activity_cculipboard_dcuo);
    }
}
