/*
 * Builds the concrete home-screen binding. At construction it walks the view tree once, gathers 42
 * views into an array by slot and hands them to the ActivityHomeBinding constructor. The static id
 * table decides which view lands in which slot, and slot 0 is the root. One dirty flag tracks
 * whether a binding pass is pending. executeBindings sets no view properties, so a pass only
 * clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import i.e.v.x.a.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {
  /**
   * Passed to mapBindings. null means no bindings are created for included layouts.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings returns. Indices 1 to 41 must stay
   * unique and below the count 42 passed there.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view resource ids mapped to their binding indices
  static {
    sViewsWithIds.put(R.id.tvAppName, 1);
    sViewsWithIds.put(R.id.mFthSv, 2);
    sViewsWithIds.put(R.id.mTopAnimFl, 3);
    sViewsWithIds.put(R.id.ivBackGround, 4);
    sViewsWithIds.put(R.id.ivRed, 5);
    sViewsWithIds.put(R.id.tvJunk, 6);
    sViewsWithIds.put(R.id.tvStorage, 7);
    sViewsWithIds.put(R.id.tvStorageUse, 8);
    sViewsWithIds.put(R.id.mFthArrowIv, 9);
    sViewsWithIds.put(R.id.mFthProcessRl, 10);
    sViewsWithIds.put(R.id.ivProcess, 11);
    sViewsWithIds.put(R.id.mFthMenuProcessTitleTv, 12);
    sViewsWithIds.put(R.id.mFthProcessRedDot, 13);
    sViewsWithIds.put(R.id.mFthBatteryRl, 14);
    sViewsWithIds.put(R.id.ivBattery, 15);
    sViewsWithIds.put(R.id.mFthMenuBatteryTitleTv, 16);
    sViewsWithIds.put(R.id.mFthBatteryRedDot, 17);
    sViewsWithIds.put(R.id.mFthTempDetectRl, 18);
    sViewsWithIds.put(R.id.ivVideos, 19);
    sViewsWithIds.put(R.id.mFthCpuTempTitleTv, 20);
    sViewsWithIds.put(R.id.mCpuTempRedDot, 21);
    sViewsWithIds.put(R.id.mFthClipboardRl, 22);
    sViewsWithIds.put(R.id.ivBooster, 23);
    sViewsWithIds.put(R.id.mFthMenuClipboardTitleTv, 24);
    sViewsWithIds.put(R.id.mClipboardRedDot, 25);
    sViewsWithIds.put(R.id.ad, 26);
    sViewsWithIds.put(R.id.mFthPhotoRl, 27);
    sViewsWithIds.put(R.id.mFthMenuPhotoTitleTv, 28);
    sViewsWithIds.put(R.id.mFthPhotoRedDot, 29);
    sViewsWithIds.put(R.id.mFthLargeFileRl, 30);
    sViewsWithIds.put(R.id.mFthLargeFileTitleTv, 31);
    sViewsWithIds.put(R.id.mFthLargeFileRedDot, 32);
    sViewsWithIds.put(R.id.mFthPhoneStatusLl, 33);
    sViewsWithIds.put(R.id.mFthPhoneStatusTagTv, 34);
    sViewsWithIds.put(R.id.mFthDuplicateFileLl, 35);
    sViewsWithIds.put(R.id.mDuplicateFileTagTv, 36);
    sViewsWithIds.put(R.id.mFthEmptyFolderLl, 37);
    sViewsWithIds.put(R.id.mFthDownloadFolderLl, 38);
    sViewsWithIds.put(R.id.mFthDeepCleanLl, 39);
    sViewsWithIds.put(R.id.mDeepCleanTagTv, 40);
    sViewsWithIds.put(R.id.mFthAppManagerLl, 41);
  }

  /**
   * Starts with all bits set, but invalidateAll in the constructor replaces it with 1 right away.
   */
  public long mDirtyFlags = -1;

  public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 42 is the array size: slot 0 for the root plus the 41 ids in sViewsWithIds. Any index of 42
    // or more would not fit the array unless this count is raised too.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
  }

  public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view class in the layout, or construction fails with
    // ClassCastException. Arguments follow the superclass parameter order, not slot order:
    // bindings[26] (id ad) comes first, and bindings[8] comes last.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[26]
        , (LottieAnimationView) bindings[4]
        , (ImageView) bindings[15]
        , (ImageView) bindings[23]
        , (ImageView) bindings[11]
        , (ImageView) bindings[5]
        , (ImageView) bindings[19]
        , (View) bindings[25]
        , (View) bindings[21]
        , (TextView) bindings[40]
        , (TextView) bindings[36]
        , (LinearLayout) bindings[41]
        , (ImageView) bindings[9]
        , (View) bindings[17]
        , (RelativeLayout) bindings[14]
        , (RelativeLayout) bindings[22]
        , (TextView) bindings[20]
        , (LinearLayout) bindings[39]
        , (LinearLayout) bindings[38]
        , (LinearLayout) bindings[35]
        , (LinearLayout) bindings[37]
        , (View) bindings[32]
        , (RelativeLayout) bindings[30]
        , (TextView) bindings[31]
        , (TextView) bindings[16]
        , (TextView) bindings[24]
        , (TextView) bindings[28]
        , (TextView) bindings[12]
        , (LinearLayout) bindings[33]
        , (TextView) bindings[34]
        , (View) bindings[29]
        , (RelativeLayout) bindings[27]
        , (View) bindings[13]
        , (RelativeLayout) bindings[10]
        , (NestedScrollView) bindings[2]
        , (RelativeLayout) bindings[18]
        , (LinearLayout) bindings[0]
        , (FrameLayout) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        );
    // Clears the tag on the root view, which mapBindings uses to recognise the root, so the tag is
    // free again.
    this.pageRootLayout.setTag(null);
    // Stores this binding on the root view, so the binding can be found from that view later.
    setRootTag(root);
    // Marks all bindings dirty and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps reads and writes of mDirtyFlags consistent when invalidateAll,
    // hasPendingBindings and executeBindings run on different threads.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings instead of running it right away.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable objects are registered, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }

  @Override
  public void executeBindings() {
    // Only the dirty flag is reset. No view property is set here, so a pass leaves the views as
    // the layout or the caller left them.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
