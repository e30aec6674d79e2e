/*
 * Holds typed references to the views of one layout: progress bars, icons, text views, a button, a
 * back row and a frame container. The four static inflate overloads and the two bind overloads all
 * end at ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The
 * short forms supply DataBindingUtil.getDefaultComponent() as the component. A concrete subclass
 * calls the constructor after the tree has been mapped, passing each view by position.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import i.e.v.x.a.R;

/**
 * Typed views for the layout with id R.layout.activity_pcuhone_scutatus_dcuetail. There are seventeen final fields, each set once
 * in the constructor.
 */
public abstract class ActivityDeviceInfoBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout mPsdADContainerFl;


    @NonNull
    public final ImageView backIcon;


    @NonNull
    public final LinearLayout backLayout;


    @NonNull
    public final Button bottomButton;


    @NonNull
    public final ImageView bottomIcon;


    @NonNull
    public final TextView cpuText;


    @NonNull
    public final TextView phoneText;


    @NonNull
    public final ImageView ramIcon;


    @NonNull
    public final ProgressBar ramProgress;


    @NonNull
    public final TextView ramTotalText;


    @NonNull
    public final TextView ramText;


    @NonNull
    public final TextView resolutionText;


    @NonNull
    public final ImageView sdCardIcon;


    @NonNull
    public final ProgressBar sdCardProgress;


    @NonNull
    public final TextView sdCardText;


    @NonNull
    public final TextView storageText;


    @NonNull
    public final TextView versionText;


    /**
     * Arguments are stored by position, and the first one, adContainer, lands in
     * mPsdADContainerFl. Swapping two arguments of the same type, such as ramText and
     * ramTotalText, still compiles but puts the wrong view in each field.
     */
    public ActivityDeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout adContainer, ImageView backIcon, LinearLayout backLayout, Button bottomButton,
            ImageView bottomIcon, TextView cpuText, TextView phoneText, ImageView ramIcon,
            ProgressBar ramProgress, TextView ramTotalText, TextView ramText, TextView resolutionText,
            ImageView sdCardIcon, ProgressBar sdCardProgress, TextView sdCardText, TextView storageText,
            TextView versionText) {
        // _localFieldCount tells ViewDataBinding how many observable fields it must track; a
        // subclass with no observed fields passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.mPsdADContainerFl = adContainer;
        this.backIcon = backIcon;
        this.backLayout = backLayout;
        this.bottomButton = bottomButton;
        this.bottomIcon = bottomIcon;
        this.cpuText = cpuText;
        this.phoneText = phoneText;
        this.ramIcon = ramIcon;
        this.ramProgress = ramProgress;
        this.ramTotalText = ramTotalText;
        this.ramText = ramText;
        this.resolutionText = resolutionText;
        this.sdCardIcon = sdCardIcon;
        this.sdCardProgress = sdCardProgress;
        this.sdCardText = sdCardText;
        this.storageText = storageText;
        this.versionText = versionText;
    }


    /**
     * Forwards with the default component, which stays null unless
     * DataBindingUtil.setDefaultComponent was called. It passes no root, so the view has no parent
     * LayoutParams until it is added somewhere.
     */
    @NonNull
    public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The layout is given by its R id. It must equal the id used in the other inflate and in
        // bind, or the cast fails or another layout is inflated.
        return ViewDataBinding.inflateInternal(
                inflater, R.layout.activity_pcuhone_scutatus_dcuetail, null, false, component);
    }


    /**
     * Forwards root and attachToRoot unchanged and adds only the default component, so the
     * behaviour matches the four-argument form below.
     */
    @NonNull
    public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Same layout id as above. Root supplies layout params, and attachToRoot true also adds the
        // view to root.
        return ViewDataBinding.inflateInternal(
                inflater, R.layout.activity_pcuhone_scutatus_dcuetail, root, attachToRoot, component);
    }


    /**
     * Wraps a view that is already inflated instead of creating one, adding only the default
     * component before calling the deprecated overload.
     */
    public static ActivityDeviceInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ActivityDeviceInfoBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Same layout id; the view must be the root inflated from that layout.
        return (ActivityDeviceInfoBinding) ViewDataBinding.bind(component, view, R.layout.activity_pcuhone_scutatus_dcuetail);
    }
}
