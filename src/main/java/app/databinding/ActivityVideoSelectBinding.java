/*
 * Gives typed access to six views of one layout: two image views, a button, a linear layout, a
 * frame layout and a recycler view. Instances come from inflating the layout or from binding a
 * root view that is already inflated. Each path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout ID. Those calls build ActivityVideoSelectBindingImpl,
 * which finds the views and calls this constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import i.e.v.x.a.R;

public abstract class ActivityVideoSelectBinding extends ViewDataBinding {

    @NonNull
    public final ImageView adGapIv;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final Button bottomBt;

    @NonNull
    public final LinearLayout emptyTv;

    @NonNull
    public final FrameLayout mCvsADContainerFl;

    @NonNull
    public final RecyclerView videoRv;

    /**
     * Positional parameters. The first two are both ImageView, so swapping them in the subclass
     * still compiles but fills adGapIv and backIv the wrong way round.
     */
    public ActivityVideoSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView adGapIv, ImageView backIv, Button bottomBt, LinearLayout emptyTv,
            FrameLayout mCvsADContainerFl, RecyclerView videoRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adGapIv = adGapIv;
        this.backIv = backIv;
        this.bottomBt = bottomBt;
        this.emptyTv = emptyTv;
        this.mCvsADContainerFl = mCvsADContainerFl;
        this.videoRv = videoRv;
    }

    @NonNull
    public static ActivityVideoSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards DataBindingUtil's default component so every overload ends in the same inflate
        // call.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVideoSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false for attaching give a detached root with no container layout
        // params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ccuompress_vcuideo_scuelect, null, false, component);
    }

    @NonNull
    public static ActivityVideoSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVideoSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When root is given, it supplies layout params. When attachToRoot is true, the tree is
        // also added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ccuompress_vcuideo_scuelect, root, attachToRoot, component);
    }

    public static ActivityVideoSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding ViewDataBinding.bind makes for this layout ID, cast to this type.
        return (ActivityVideoSelectBinding) ViewDataBinding.bind(component, view, R.layout.activity_ccuompress_vcuideo_scuelect);
    }
}
