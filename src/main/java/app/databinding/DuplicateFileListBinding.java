/*
 * Declares typed fields for ten views of activity_dcuuplicate_fcuile_lcuist. Static inflate and
 * bind helpers pass that layout id to ViewDataBinding. The library builds the concrete binding and
 * hands the views to the constructor in a fixed order, so callers read these public final fields
 * instead of looking views up by id. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import i.e.v.x.a.R;

public abstract class DuplicateFileListBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout mADContainerFl;

    @NonNull
    public final ImageView adLineView;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final LinearLayout backLl;

    @NonNull
    public final Button bottomBt;

    /**
     * The list view of the layout, held as a RecyclerView so RecyclerView methods need no cast.
     */
    @NonNull
    public final RecyclerView fileListRv;

    @NonNull
    public final ImageView loadingCircleIv;

    @NonNull
    public final LinearLayout loadingLayout;

    /**
     * Typed as an ImageView, so only ImageView methods are available on it without a cast.
     */
    @NonNull
    public final ImageView emptyLayout;

    @NonNull
    public final TextView scanResultTv;

    /**
     * The concrete binding passes views by position. Four parameters share the ImageView type and
     * two share LinearLayout, so a reordering here would still compile but point fields at the
     * wrong views.
     */
    public DuplicateFileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout mADContainerFl, ImageView adLineView, ImageView backIv, LinearLayout backLl,
            Button bottomBt, RecyclerView fileListRv, ImageView loadingCircleIv, LinearLayout loadingLayout,
            ImageView emptyLayout, TextView scanResultTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mADContainerFl = mADContainerFl;
        this.adLineView = adLineView;
        this.backIv = backIv;
        this.backLl = backLl;
        this.bottomBt = bottomBt;
        this.fileListRv = fileListRv;
        this.loadingCircleIv = loadingCircleIv;
        this.loadingLayout = loadingLayout;
        this.emptyLayout = emptyLayout;
        this.scanResultTv = scanResultTv;
    }

    @NonNull
    public static DuplicateFileListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DuplicateFileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_dcuuplicate_fcuile_lcuist, null, false, component);
    }

    @NonNull
    public static DuplicateFileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DuplicateFileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_dcuuplicate_fcuile_lcuist, root, attachToRoot, component);
    }

    /**
     * Binds to a view tree already inflated from activity_dcuuplicate_fcuile_lcuist; the cast
     * expects that layout.
     */
    public static DuplicateFileListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DuplicateFileListBinding bind(@NonNull View view, @Nullable Object component) {
        return (DuplicateFileListBinding) ViewDataBinding.bind(component, view, R.layout.activity_dcuuplicate_fcuile_lcuist);
    }
}
