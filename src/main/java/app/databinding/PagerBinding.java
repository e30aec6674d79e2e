/*
 * Holds the eighteen views of layout R.layout.activity_ccuompress_icumage_pcureview as final typed
 * fields. They include a ViewPager, a bottom Button, back, keep and settings images, and paired
 * groups such as mCipSizeALl with mCipSizeATv and mCipSizeBLl with mCipSizeBTv. Callers create it
 * through the inflate overloads, which end in ViewDataBinding.inflateInternal, or attach it to an
 * existing root through bind, which ends in ViewDataBinding.bind. Both default to
 * DataBindingUtil's component. A concrete subclass for this layout id passes in the views, so the
 * constructor's parameter order is the contract it must follow.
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
import androidx.viewpager.widget.ViewPager;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import i.e.v.x.a.R;

public abstract class PagerBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout mCipADContainerFl;

    @NonNull
    public final ImageView mCipBackIv;

    @NonNull
    public final Button mCipBottomBt;

    @NonNull
    public final LinearLayout mCipConfigContainerLl;

    @NonNull
    public final TextView mCipLevelScaleTv;

    @NonNull
    public final TextView mCipLevelRatioTv;

    @NonNull
    public final TextView mCipReduceTv;

    @NonNull
    public final ImageView mCipADExtraView;

    @NonNull
    public final ImageView mCipKeepIv;

    @NonNull
    public final LinearLayout mCipKeepLl;

    @NonNull
    public final ImageView mCipSettingsIv;

    @NonNull
    public final LinearLayout mCipSizeALl;

    @NonNull
    public final TextView mCipSizeATv;

    @NonNull
    public final LinearLayout mCipSizeBLl;

    @NonNull
    public final TextView mCipSizeBTv;

    @NonNull
    public final TextView mCipUnitATv;

    @NonNull
    public final TextView mCipUnitBTv;

    @NonNull
    public final ViewPager mCipViewPager;

    /**
     * Parameters arrive in the order the fields are declared. Swapping two of the same type, such
     * as two of the TextViews, still compiles but points a field at the wrong view.
     */
    public PagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout mCipADContainerFl, ImageView mCipBackIv, Button mCipBottomBt,
            LinearLayout mCipConfigContainerLl, TextView mCipLevelScaleTv, TextView mCipLevelRatioTv,
            TextView mCipReduceTv, ImageView mCipADExtraView, ImageView mCipKeepIv, LinearLayout mCipKeepLl,
            ImageView mCipSettingsIv, LinearLayout mCipSizeALl, TextView mCipSizeATv,
            LinearLayout mCipSizeBLl, TextView mCipSizeBTv, TextView mCipUnitATv, TextView mCipUnitBTv,
            ViewPager mCipViewPager) {
        // _localFieldCount tells the base class how many observable fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.mCipADContainerFl = mCipADContainerFl;
        this.mCipBackIv = mCipBackIv;
        this.mCipBottomBt = mCipBottomBt;
        this.mCipConfigContainerLl = mCipConfigContainerLl;
        this.mCipLevelScaleTv = mCipLevelScaleTv;
        this.mCipLevelRatioTv = mCipLevelRatioTv;
        this.mCipReduceTv = mCipReduceTv;
        this.mCipADExtraView = mCipADExtraView;
        this.mCipKeepIv = mCipKeepIv;
        this.mCipKeepLl = mCipKeepLl;
        this.mCipSettingsIv = mCipSettingsIv;
        this.mCipSizeALl = mCipSizeALl;
        this.mCipSizeATv = mCipSizeATv;
        this.mCipSizeBLl = mCipSizeBLl;
        this.mCipSizeBTv = mCipSizeBTv;
        this.mCipUnitATv = mCipUnitATv;
        this.mCipUnitBTv = mCipUnitBTv;
        this.mCipViewPager = mCipViewPager;
    }

    @NonNull
    public static PagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form that supplies the default component, null unless set through DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Builds a detached tree; the caller must add the root to a container to show it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ccuompress_icumage_pcureview, null, false, component);
    }

    @NonNull
    public static PagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Same path as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the tree is placed in root; when false, root only sets layout
        // params. A null root with false behaves like the two-argument form.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ccuompress_icumage_pcureview, root, attachToRoot, component);
    }

    public static PagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PagerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the mapper returns this type, so view must be the root of
        // R.layout.activity_ccuompress_icumage_pcureview.
        return (PagerBinding) ViewDataBinding.bind(component, view, R.layout.activity_ccuompress_icumage_pcureview);
    }
}
