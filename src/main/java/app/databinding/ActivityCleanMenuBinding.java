/*
 * Gives typed access to the five id-carrying views of layout activity_vcuideo_cculean_mcuenu: an
 * ad FrameLayout, the back LinearLayout and three ConstraintLayout entries. An instance comes
 * either from one of the inflate overloads, which build the view tree, or from bind, which wraps a
 * tree that is already inflated. Both routes go through ViewDataBinding, which chooses the
 * concrete subclass for the layout. The view fields are final and are set once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import i.e.v.x.a.R;

public abstract class ActivityCleanMenuBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout ad;

    @NonNull
    public final ConstraintLayout allVideos;

    @NonNull
    public final LinearLayout back;

    @NonNull
    public final ConstraintLayout bigVideo;

    @NonNull
    public final ConstraintLayout videoList;

    /**
     * Only a subclass calls this, passing the views already found and cast in this exact order;
     * _localFieldCount is the number of observable fields it watches.
     */
    public ActivityCleanMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout ad, ConstraintLayout allVideos, LinearLayout back, ConstraintLayout bigVideo,
            ConstraintLayout videoList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ad = ad;
        this.allVideos = allVideos;
        this.back = back;
        this.bigVideo = bigVideo;
        this.videoList = videoList;
    }

    @NonNull
    public static ActivityCleanMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root comes back detached and its parent-dependent layout
        // attributes are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCleanMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_vcuideo_cculean_mcuenu, null, false, component);
    }

    @NonNull
    public static ActivityCleanMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCleanMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_vcuideo_cculean_mcuenu, root, attachToRoot, component);
    }

    public static ActivityCleanMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCleanMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of activity_vcuideo_cculean_mcuenu.
        return (ActivityCleanMenuBinding) ViewDataBinding.bind(component, view, R.layout.activity_vcuideo_cculean_mcuenu);
    }
}
