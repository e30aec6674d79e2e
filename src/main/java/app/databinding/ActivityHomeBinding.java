/*
 * Holds typed references to the views of the home screen layout, so callers can reach each one
 * without a lookup by id. Callers get an instance through the static inflate methods, which build
 * the view tree from the layout constant, or through bind, which uses a tree that already exists.
 * The subclass ActivityHomeBindingImpl finds each view by index and passes it to the constructor
 * here. Every field is final, so once built the references stay fixed to that one view tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import i.e.v.x.a.R;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  /**
   * Filled from the view with id ad, slot 26 in the subclass table. The constructor parameter is
   * named adContainer, but the field keeps this name.
   */
  @NonNull
  public final FrameLayout ad;

  /**
   * An animation view, taken from the view whose id is ivBackGround (slot 4), not from an
   * ImageView.
   */
  @NonNull
  public final LottieAnimationView backgroundAnim;

  @NonNull
  public final ImageView batteryIcon;

  /**
   * Taken from slot 23, which lies inside the clipboard row (slots 22 to 25) rather than in a row
   * of its own.
   */
  @NonNull
  public final ImageView boosterIcon;

  @NonNull
  public final ImageView processIcon;

  @NonNull
  public final ImageView redIcon;

  /**
   * Taken from slot 19, inside the temperature-detect row (slots 18 to 21).
   */
  @NonNull
  public final ImageView videosIcon;

  /**
   * The red-dot fields are typed only as View. Callers can change their visibility, but setting
   * text or images needs a cast.
   */
  @NonNull
  public final View mClipboardRedDot;

  @NonNull
  public final View mCpuTempRedDot;

  @NonNull
  public final TextView deepCleanTag;

  @NonNull
  public final TextView duplicateFileTag;

  @NonNull
  public final LinearLayout fthAppManagerLayout;

  /**
   * Assigned from the constructor parameter fthArrowIcon. The field and the parameter have
   * different names, so search for both when tracing uses.
   */
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final View mFthBatteryRedDot;

  @NonNull
  public final RelativeLayout fthBatteryLayout;

  @NonNull
  public final RelativeLayout fthClipboardLayout;

  @NonNull
  public final TextView fthCpuTempTitle;

  @NonNull
  public final LinearLayout fthDeepCleanLayout;

  @NonNull
  public final LinearLayout fthDownloadFolderLayout;

  @NonNull
  public final LinearLayout fthDuplicateFileLayout;

  @NonNull
  public final LinearLayout fthEmptyFolderLayout;

  @NonNull
  public final View mFthLargeFileRedDot;

  @NonNull
  public final RelativeLayout fthLargeFileLayout;

  @NonNull
  public final TextView fthLargeFileTitle;

  @NonNull
  public final TextView fthMenuBatteryTitle;

  @NonNull
  public final TextView fthMenuClipboardTitle;

  @NonNull
  public final TextView fthMenuPhotoTitle;

  @NonNull
  public final TextView fthMenuProcessTitle;

  @NonNull
  public final LinearLayout fthPhoneStatusLayout;

  @NonNull
  public final TextView fthPhoneStatusTag;

  @NonNull
  public final View mFthPhotoRedDot;

  @NonNull
  public final RelativeLayout fthPhotoLayout;

  @NonNull
  public final View mFthProcessRedDot;

  @NonNull
  public final RelativeLayout fthProcessLayout;

  @NonNull
  public final NestedScrollView fthScrollView;

  @NonNull
  public final RelativeLayout fthTempDetectLayout;

  /**
   * The root of the layout. The subclass passes bindings[0] here, the slot that mapBindings keeps
   * for the root view, not a view found through the id table.
   */
  @NonNull
  public final LinearLayout pageRootLayout;

  @NonNull
  public final FrameLayout topAnimContainer;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final TextView junkText;

  @NonNull
  public final TextView storageText;

  @NonNull
  public final TextView storageUseText;

  /**
   * The subclass passes its bindings entries by position, so parameters must arrive in exactly
   * this order. Adding or reordering a view means changing this signature, the subclass call and
   * its id table together. _localFieldCount is the number of observed fields the base class
   * tracks; the subclass passes 0.
   */
  public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, LottieAnimationView backgroundAnim, ImageView batteryIcon,
      ImageView boosterIcon, ImageView processIcon, ImageView redIcon, ImageView videosIcon,
      View clipboardRedDot, View cpuTempRedDot, TextView deepCleanTag, TextView duplicateFileTag,
      LinearLayout fthAppManagerLayout, ImageView fthArrowIcon, View fthBatteryRedDot,
      RelativeLayout fthBatteryLayout, RelativeLayout fthClipboardLayout, TextView fthCpuTempTitle,
      LinearLayout fthDeepCleanLayout, LinearLayout fthDownloadFolderLayout,
      LinearLayout fthDuplicateFileLayout, LinearLayout fthEmptyFolderLayout,
      View fthLargeFileRedDot, RelativeLayout fthLargeFileLayout, TextView fthLargeFileTitle,
      TextView fthMenuBatteryTitle, TextView fthMenuClipboardTitle, TextView fthMenuPhotoTitle,
      TextView fthMenuProcessTitle, LinearLayout fthPhoneStatusLayout, TextView fthPhoneStatusTag,
      View fthPhotoRedDot, RelativeLayout fthPhotoLayout, View fthProcessRedDot,
      RelativeLayout fthProcessLayout, NestedScrollView fthScrollView,
      RelativeLayout fthTempDetectLayout, LinearLayout pageRootLayout,
      FrameLayout topAnimContainer, TextView appNameText, TextView junkText, TextView storageText,
      TextView storageUseText) {
    // The base constructor must run first, because it records the root view and the component
    // before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ad = adContainer;
    this.backgroundAnim = backgroundAnim;
    this.batteryIcon = batteryIcon;
    this.boosterIcon = boosterIcon;
    this.processIcon = processIcon;
    this.redIcon = redIcon;
    this.videosIcon = videosIcon;
    this.mClipboardRedDot = clipboardRedDot;
    this.mCpuTempRedDot = cpuTempRedDot;
    this.deepCleanTag = deepCleanTag;
    this.duplicateFileTag = duplicateFileTag;
    this.fthAppManagerLayout = fthAppManagerLayout;
    this.arrowImage = fthArrowIcon;
    this.mFthBatteryRedDot = fthBatteryRedDot;
    this.fthBatteryLayout = fthBatteryLayout;
    this.fthClipboardLayout = fthClipboardLayout;
    this.fthCpuTempTitle = fthCpuTempTitle;
    this.fthDeepCleanLayout = fthDeepCleanLayout;
    this.fthDownloadFolderLayout = fthDownloadFolderLayout;
    this.fthDuplicateFileLayout = fthDuplicateFileLayout;
    this.fthEmptyFolderLayout = fthEmptyFolderLayout;
    this.mFthLargeFileRedDot = fthLargeFileRedDot;
    this.fthLargeFileLayout = fthLargeFileLayout;
    this.fthLargeFileTitle = fthLargeFileTitle;
    this.fthMenuBatteryTitle = fthMenuBatteryTitle;
    this.fthMenuClipboardTitle = fthMenuClipboardTitle;
    this.fthMenuPhotoTitle = fthMenuPhotoTitle;
    this.fthMenuProcessTitle = fthMenuProcessTitle;
    this.fthPhoneStatusLayout = fthPhoneStatusLayout;
    this.fthPhoneStatusTag = fthPhoneStatusTag;
    this.mFthPhotoRedDot = fthPhotoRedDot;
    this.fthPhotoLayout = fthPhotoLayout;
    this.mFthProcessRedDot = fthProcessRedDot;
    this.fthProcessLayout = fthProcessLayout;
    this.fthScrollView = fthScrollView;
    this.fthTempDetectLayout = fthTempDetectLayout;
    this.pageRootLayout = pageRootLayout;
    this.topAnimContainer = topAnimContainer;
    this.appNameText = appNameText;
    this.junkText = junkText;
    this.storageText = storageText;
    this.storageUseText = storageUseText;
  }

  /**
   * Uses the default component and delegates to the two-argument overload, which inflates with no
   * parent and does not attach the tree.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root gives the inflated layout its layout parameters. attachToRoot true also adds
   * the new tree to root.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout constant and returns the binding for it. The generic
    // return type supplies the cast to this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tcuab_hcuome, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tcuab_hcuome, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout. Uses the default component.
   */
  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, since the layout id passed
    // here selects the binding class.
    return (ActivityHomeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_tcuab_hcuome);
  }
}
