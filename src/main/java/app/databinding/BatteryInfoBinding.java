/*
 * Gives typed access to fifteen views of one layout: a frame layout, a linear layout, a button, an
 * image view, a progress bar and ten text views. Instances come from inflating that layout or from
 * binding a root view that is already inflated. Every factory routes to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with one layout ID, and the concrete
 * subclass those calls create supplies the views. No value is written to any view here; the owning
 * code sets text and progress through the public fields.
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

public abstract class BatteryInfoBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout mBidADContainerFl;

    @NonNull
    public final LinearLayout mBidBackLl;

    @NonNull
    public final TextView technologyText;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageView flashImage;

    @NonNull
    public final TextView currentCapacityText;

    @NonNull
    public final TextView totalCapacityText;

    @NonNull
    public final TextView healthText;

    @NonNull
    public final ProgressBar levelProgress;

    @NonNull
    public final TextView levelText;

    /**
     * Separate from currentCapacityText: the two TextView fields are distinct views, and updating
     * one does not affect the other.
     */
    @NonNull
    public final TextView currentCapacityValue;

    @NonNull
    public final TextView temperatureText;

    @NonNull
    public final TextView remainingTimeText;

    @NonNull
    public final TextView voltageText;

    @NonNull
    public final TextView tvTitle;

    /**
     * Fifteen positional view parameters, ten of them TextView. The compiler accepts any
     * reordering of the text views, so a subclass must pass them in exactly this order, or each
     * text lands in the wrong field.
     */
    public BatteryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout mBidADContainerFl, LinearLayout mBidBackLl, TextView technologyText,
            Button actionButton, ImageView flashImage, TextView currentCapacityText,
            TextView totalCapacityText, TextView healthText, ProgressBar levelProgress, TextView levelText,
            TextView currentCapacityValue, TextView temperatureText, TextView remainingTimeText,
            TextView voltageText, TextView tvTitle) {
        // _localFieldCount goes to ViewDataBinding unchanged, before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.mBidADContainerFl = mBidADContainerFl;
        this.mBidBackLl = mBidBackLl;
        this.technologyText = technologyText;
        this.actionButton = actionButton;
        this.flashImage = flashImage;
        this.currentCapacityText = currentCapacityText;
        this.totalCapacityText = totalCapacityText;
        this.healthText = healthText;
        this.levelProgress = levelProgress;
        this.levelText = levelText;
        this.currentCapacityValue = currentCapacityValue;
        this.temperatureText = temperatureText;
        this.remainingTimeText = remainingTimeText;
        this.voltageText = voltageText;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static BatteryInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Fetches DataBindingUtil's default component and forwards it, so this overload and the
        // deprecated one behave the same.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BatteryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attaching off returns a detached root that the caller must place in a
        // container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bcuattery_icunfo_dcuo, null, false, component);
    }

    @NonNull
    public static BatteryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BatteryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params for the inflated top view. With attachToRoot true, the tree
        // is also added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bcuattery_icunfo_dcuo, root, attachToRoot, component);
    }

    public static BatteryInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BatteryInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout, since ViewDataBinding.bind chooses the binding
        // type by the layout ID.
        return (BatteryInfoBinding) ViewDataBinding.bind(component, view, R.layout.activity_bcuattery_icunfo_dcuo);
    }
}
