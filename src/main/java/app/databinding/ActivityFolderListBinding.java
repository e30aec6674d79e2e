/*
 * Holds typed references to the views of R.layout.activity_dcuownload_fcuolder_lcuist: a
 * RecyclerView, a scan container with its icons and tips text, a back row, a title, a bottom
 * button and a frame container. Every inflate and bind overload ends in ViewDataBinding with that
 * single layout id. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 * The fields are final and are filled once, by position, by the constructor that a concrete
 * subclass calls after mapping the inflated tree.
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
import androidx.recyclerview.widget.RecyclerView;

import i.e.v.x.a.R;

public abstract class ActivityFolderListBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adContainer;


    @NonNull
    public final ImageView gapIcon;


    @NonNull
    public final ImageView backIcon;


    @NonNull
    public final LinearLayout backLayout;


    @NonNull
    public final Button bottomButton;


    @NonNull
    public final RecyclerView recyclerView;


    @NonNull
    public final ImageView scanCircleIcon;


    @NonNull
    public final LinearLayout scanContainer;


    @NonNull
    public final ImageView scanStopIcon;


    @NonNull
    public final TextView scanTipsText;


    @NonNull
    public final TextView topTitleText;


    /**
     * Parameter order decides which view lands in which field. Four ImageViews (gapIcon, backIcon,
     * scanCircleIcon, scanStopIcon) share a type, as do two LinearLayouts, so a misordered call
     * compiles yet swaps views.
     */
    public ActivityFolderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout adContainer, ImageView gapIcon, ImageView backIcon, LinearLayout backLayout,
            Button bottomButton, RecyclerView recyclerView, ImageView scanCircleIcon,
            LinearLayout scanContainer, ImageView scanStopIcon, TextView scanTipsText,
            TextView topTitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.gapIcon = gapIcon;
        this.backIcon = backIcon;
        this.backLayout = backLayout;
        this.bottomButton = bottomButton;
        this.recyclerView = recyclerView;
        this.scanCircleIcon = scanCircleIcon;
        this.scanContainer = scanContainer;
        this.scanStopIcon = scanStopIcon;
        this.scanTipsText = scanTipsText;
        this.topTitleText = topTitleText;
    }


    @NonNull
    public static ActivityFolderListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null root and attachToRoot false, so the view stays detached and has no
        // parent LayoutParams.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ActivityFolderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(
                inflater, R.layout.activity_dcuownload_fcuolder_lcuist, null, false, component);
    }


    @NonNull
    public static ActivityFolderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps root and attachToRoot as given; with attachToRoot true, inflateInternal also adds
        // the inflated view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ActivityFolderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(
                inflater, R.layout.activity_dcuownload_fcuolder_lcuist, root, attachToRoot, component);
    }


    public static ActivityFolderListBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of creating one; the default
        // component is added before delegating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ActivityFolderListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the binding produced for this layout id is of this type.
        return (ActivityFolderListBinding) ViewDataBinding.bind(component, view, R.layout.activity_dcuownload_fcuolder_lcuist);
    }
}
