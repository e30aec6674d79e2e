/*
 * Holds final references to the 27 views of the activity_dcueep_cculean_mcuenu layout, and creates
 * a binding either by inflating that layout or by wrapping an existing root view. Most views
 * follow one pattern per category. For each of Apk, Audio, Large, Photo and Video there is a
 * result TextView, a size TextView, a circle ImageView and a menu LinearLayout, so adding a
 * category means adding four fields, four constructor parameters and four assignments together.
 * The remaining views are a FrameLayout container, the back controls and the storage ProgressBar
 * with its texts.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class DeepCleanBinding extends ViewDataBinding {

    /**
     * mADContainerFl is the only FrameLayout among these views.
     */
    @NonNull
    public final FrameLayout mADContainerFl;

    @NonNull
    public final TextView mApkResultTv;

    @NonNull
    public final TextView mApkSizeTv;

    @NonNull
    public final TextView mAudioResultTv;

    @NonNull
    public final TextView mAudioSizeTv;

    @NonNull
    public final ImageView mBackIv;

    @NonNull
    public final LinearLayout mBackLl;

    /**
     * Each circle ImageView pairs with the row and texts that share its category word, such as
     * mCircleApkIv with mMenuApkLl, mApkResultTv and mApkSizeTv.
     */
    @NonNull
    public final ImageView mCircleApkIv;

    @NonNull
    public final ImageView mCircleAudioIv;

    @NonNull
    public final ImageView mCircleLargeIv;

    @NonNull
    public final ImageView mCirclePhotoIv;

    @NonNull
    public final ImageView mCircleVideoIv;

    @NonNull
    public final TextView mLargeResultTv;

    @NonNull
    public final TextView mLargeSizeTv;

    @NonNull
    public final LinearLayout mMenuApkLl;

    @NonNull
    public final LinearLayout mMenuAudioLl;

    @NonNull
    public final LinearLayout mMenuLargeLl;

    @NonNull
    public final LinearLayout mMenuPhotoLl;

    @NonNull
    public final LinearLayout mMenuVideoLl;

    @NonNull
    public final TextView mPhotoResultTv;

    @NonNull
    public final TextView mPhotoSizeTv;

    /**
     * mSdPercentTv, mSdProgressTv, mStorageProgressBar and mStorageTv are the views that belong to
     * no single category.
     */
    @NonNull
    public final TextView mSdPercentTv;

    @NonNull
    public final TextView mSdProgressTv;

    @NonNull
    public final ProgressBar mStorageProgressBar;

    @NonNull
    public final TextView mStorageTv;

    @NonNull
    public final TextView mVideoResultTv;

    @NonNull
    public final TextView mVideoSizeTv;

    /**
     * Views are taken by position, in alphabetical field order. A caller that passes them in
     * another order can place a size TextView into a result field without any error, because both
     * have the same type, so the order must match exactly.
     */
    public DeepCleanBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout mADContainerFl, TextView mApkResultTv, TextView mApkSizeTv, TextView mAudioResultTv,
            TextView mAudioSizeTv, ImageView mBackIv, LinearLayout mBackLl, ImageView mCircleApkIv,
            ImageView mCircleAudioIv, ImageView mCircleLargeIv, ImageView mCirclePhotoIv,
            ImageView mCircleVideoIv, TextView mLargeResultTv, TextView mLargeSizeTv, LinearLayout mMenuApkLl,
            LinearLayout mMenuAudioLl, LinearLayout mMenuLargeLl, LinearLayout mMenuPhotoLl,
            LinearLayout mMenuVideoLl, TextView mPhotoResultTv, TextView mPhotoSizeTv, TextView mSdPercentTv,
            TextView mSdProgressTv, ProgressBar mStorageProgressBar, TextView mStorageTv,
            TextView mVideoResultTv, TextView mVideoSizeTv) {
        // The field count goes straight to ViewDataBinding, which uses it to size its tracking of
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.mADContainerFl = mADContainerFl;
        this.mApkResultTv = mApkResultTv;
        this.mApkSizeTv = mApkSizeTv;
        this.mAudioResultTv = mAudioResultTv;
        this.mAudioSizeTv = mAudioSizeTv;
        this.mBackIv = mBackIv;
        this.mBackLl = mBackLl;
        this.mCircleApkIv = mCircleApkIv;
        this.mCircleAudioIv = mCircleAudioIv;
        this.mCircleLargeIv = mCircleLargeIv;
        this.mCirclePhotoIv = mCirclePhotoIv;
        this.mCircleVideoIv = mCircleVideoIv;
        this.mLargeResultTv = mLargeResultTv;
        this.mLargeSizeTv = mLargeSizeTv;
        this.mMenuApkLl = mMenuApkLl;
        this.mMenuAudioLl = mMenuAudioLl;
        this.mMenuLargeLl = mMenuLargeLl;
        this.mMenuPhotoLl = mMenuPhotoLl;
        this.mMenuVideoLl = mMenuVideoLl;
        this.mPhotoResultTv = mPhotoResultTv;
        this.mPhotoSizeTv = mPhotoSizeTv;
        this.mSdPercentTv = mSdPercentTv;
        this.mSdProgressTv = mSdProgressTv;
        this.mStorageProgressBar = mStorageProgressBar;
        this.mStorageTv = mStorageTv;
        this.mVideoResultTv = mVideoResultTv;
        this.mVideoSizeTv = mVideoSizeTv;
    }

    @NonNull
    public static DeepCleanBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to DataBindingUtil's default component, which is null unless the app set one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeepCleanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_dcueep_cculean_mcuenu, null, false, component);
    }

    @NonNull
    public static DeepCleanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The parent supplies the root's layout parameters, and attachToRoot true also adds the
        // root to the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeepCleanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_dcueep_cculean_mcuenu, root, attachToRoot, component);
    }

    public static DeepCleanBinding bind(@NonNull View view) {
        // The view should be the root of an inflated activity_dcueep_cculean_mcuenu layout,
        // because the overload casts the result to DeepCleanBinding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeepCleanBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the binding up by layout id and casts it to DeepCleanBinding.
        return (DeepCleanBinding) ViewDataBinding.bind(component, view, R.layout.activity_dcueep_cculean_mcuenu);
    }
}
