/*
 * Maps layout resource ids and view tag strings to binding objects, so that each inflated layout
 * gets its matching binding class. A lookup starts in layoutIdToIndex, which turns a layout id
 * into a small index. The getDataBinder switch then checks the root view's tag against the
 * expected "layout/<name>_0" string and builds the binding, or throws when the tag differs.
 * getLayoutId runs the other way, from a tag string to a layout id, through
 * LayoutIds.layoutNameToId. All tables are static, filled once when their class is initialized,
 * and only read afterwards.
 */
package com.lordanix.clean.file.cleanup;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.core.text.a_2;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.FilesScanActivityBinding;
import binding.VideoItemActivityBinding;
import binding.ManagerActivityBinding;
import binding.FirstActivityBinding;
import binding.VideoScanActivityBinding;
import binding.AppScanActivityBinding;
import binding.HiddenPhotoScanActivityBinding;
import binding.ExitDialogBinding;
import binding.AppVideoActivityBinding;
import binding.HiddenVideoScanActivityBinding;
import binding.PermissionDialogBinding;
import binding.BigPhotoActivityBinding;
import binding.HideImageActivityBinding;
import binding.HomeFragmentBinding;
import binding.BigFileActivityBinding;
import binding.HideVideoActivityBinding;
import binding.MediaFragmentBinding;
import binding.BigVideoActivityBinding;
import binding.LaunchActivityBinding;
import binding.ToolFragmentBinding;
import binding.BlurryActivityBinding;
import binding.MainActivityBinding;
import binding.AppItemBinding;
import binding.CameraActivityBinding;
import binding.PhotoItemActivityBinding;
import binding.CleanItemBinding;
import binding.CleanActivityBinding;
import binding.PhotoScanActivityBinding;
import binding.InnerImageItemBinding;
import binding.CleanScanActivityBinding;
import binding.ResultActivityBinding;
import binding.PicDateItemBinding;
import binding.CompressPhotosActivityBinding;
import binding.ScreenShotActivityBinding;
import binding.ResultItemBinding;
import binding.DeleteActivityBinding;
import binding.SimilarPicActivityBinding;
import binding.SimilarItemBinding;
import binding.DuplicatePicActivityBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Registered as a DataBinderMapper, the class answers three kinds of query: layout id plus root
 * view to binding, tag to layout id, and binding-resource id to name. It also names one further
 * mapper through collectDependencies. Every layout known here appears in three places that must
 * agree: an index constant, a put into layoutIdToIndex, and a put into LayoutIds.layoutNameToId,
 * plus one switch case. Adding a layout means touching all four, or lookups will return null or
 * throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1, not 0, because SparseIntArray.get returns 0 for a missing key. The value 0
   * can then only mean "layout not handled here", which getDataBinder tests with "> 0". The
   * constants run from 1 to 39 with no gaps or repeats. Each one is used once as a map value and
   * once as a switch label.
   */
  private static final int LAYOUT_ACTIVITYAPUPPMANGER = 1;
  private static final int LAYOUT_ACTIVITYAPUPPSCAN = 2;
  private static final int LAYOUT_ACTIVITYAPUPPVIDEO = 3;
  private static final int LAYOUT_ACTIVITYBIGPPUHOTO = 4;
  private static final int LAYOUT_ACTIVITYBPUIGFILE = 5;
  private static final int LAYOUT_ACTIVITYBPUIGVIDEO = 6;
  private static final int LAYOUT_ACTIVITYBPULURRY = 7;
  private static final int LAYOUT_ACTIVITYCPUAMERA = 8;
  private static final int LAYOUT_ACTIVITYCPULEAN = 9;
  private static final int LAYOUT_ACTIVITYCPULEANSCAN = 10;
  private static final int LAYOUT_ACTIVITYCPUOMPRESSPHOTOS = 11;
  private static final int LAYOUT_ACTIVITYDPUELETE = 12;
  private static final int LAYOUT_ACTIVITYDPUUPLICATEPIC = 13;
  private static final int LAYOUT_ACTIVITYFPUILESSCAN = 14;
  private static final int LAYOUT_ACTIVITYFPUIRST = 15;
  private static final int LAYOUT_ACTIVITYHIDDENPPUHOTOSCAN = 16;
  private static final int LAYOUT_ACTIVITYHIDDENVPUIDEOSCAN = 17;
  private static final int LAYOUT_ACTIVITYHPUIDEIMAGE = 18;
  private static final int LAYOUT_ACTIVITYHPUIDEVIDEO = 19;
  private static final int LAYOUT_ACTIVITYLPUAUNCH = 20;
  private static final int LAYOUT_ACTIVITYMAIN = 21;
  private static final int LAYOUT_ACTIVITYPPUHOTOITEM = 22;
  private static final int LAYOUT_ACTIVITYPPUHOTOSCAN = 23;
  private static final int LAYOUT_ACTIVITYRPUESULT = 24;
  private static final int LAYOUT_ACTIVITYSPUCREENSHOT = 25;
  private static final int LAYOUT_ACTIVITYSPUIMILARPIC = 26;
  private static final int LAYOUT_ACTIVITYVPUIDEOITEM = 27;
  private static final int LAYOUT_ACTIVITYVPUIDEOSCAN = 28;
  private static final int LAYOUT_DIALOGEXIT = 29;
  private static final int LAYOUT_DIALOGPERMISSION = 30;
  private static final int LAYOUT_FRAHPUOME = 31;
  private static final int LAYOUT_FRAMPUE = 32;
  private static final int LAYOUT_FRATPUOOL = 33;
  private static final int LAYOUT_ITEMAPUPP = 34;
  private static final int LAYOUT_ITEMCPULEAN = 35;
  private static final int LAYOUT_ITEMINNERIMAGE = 36;
  private static final int LAYOUT_ITEMPICDATE = 37;
  private static final int LAYOUT_ITEMRPUESULT = 38;
  private static final int LAYOUT_ITEMSIMILAR = 39;

  // Maps a layout resource id to its 1-based index in getDataBinder's switch.
  public static final SparseIntArray layoutIdToIndex;

  static {
    // The initial capacity of 39 equals the number of puts below, so the array does not grow while
    // it is filled. Each key is a layout resource id, and each value is one of the index constants
    // above. For example, R.layout.activity_main is stored with value 21.
    layoutIdToIndex = new SparseIntArray(39);
    layoutIdToIndex.put(R.layout.activity_apupp_manger, LAYOUT_ACTIVITYAPUPPMANGER);
    layoutIdToIndex.put(R.layout.activity_apupp_scan, LAYOUT_ACTIVITYAPUPPSCAN);
    layoutIdToIndex.put(R.layout.activity_apupp_video, LAYOUT_ACTIVITYAPUPPVIDEO);
    layoutIdToIndex.put(R.layout.activity_big_ppuhoto, LAYOUT_ACTIVITYBIGPPUHOTO);
    layoutIdToIndex.put(R.layout.activity_bpuig_file, LAYOUT_ACTIVITYBPUIGFILE);
    layoutIdToIndex.put(R.layout.activity_bpuig_video, LAYOUT_ACTIVITYBPUIGVIDEO);
    layoutIdToIndex.put(R.layout.activity_bpulurry, LAYOUT_ACTIVITYBPULURRY);
    layoutIdToIndex.put(R.layout.activity_cpuamera, LAYOUT_ACTIVITYCPUAMERA);
    layoutIdToIndex.put(R.layout.activity_cpulean, LAYOUT_ACTIVITYCPULEAN);
    layoutIdToIndex.put(R.layout.activity_cpulean_scan, LAYOUT_ACTIVITYCPULEANSCAN);
    layoutIdToIndex.put(R.layout.activity_cpuompress_photos, LAYOUT_ACTIVITYCPUOMPRESSPHOTOS);
    layoutIdToIndex.put(R.layout.activity_dpuelete, LAYOUT_ACTIVITYDPUELETE);
    layoutIdToIndex.put(R.layout.activity_dpuuplicate_pic, LAYOUT_ACTIVITYDPUUPLICATEPIC);
    layoutIdToIndex.put(R.layout.activity_fpuiles_scan, LAYOUT_ACTIVITYFPUILESSCAN);
    layoutIdToIndex.put(R.layout.activity_fpuirst, LAYOUT_ACTIVITYFPUIRST);
    layoutIdToIndex.put(R.layout.activity_hidden_ppuhoto_scan, LAYOUT_ACTIVITYHIDDENPPUHOTOSCAN);
    layoutIdToIndex.put(R.layout.activity_hidden_vpuideo_scan, LAYOUT_ACTIVITYHIDDENVPUIDEOSCAN);
    layoutIdToIndex.put(R.layout.activity_hpuide_image, LAYOUT_ACTIVITYHPUIDEIMAGE);
    layoutIdToIndex.put(R.layout.activity_hpuide_video, LAYOUT_ACTIVITYHPUIDEVIDEO);
    layoutIdToIndex.put(R.layout.activity_lpuaunch, LAYOUT_ACTIVITYLPUAUNCH);
    layoutIdToIndex.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIdToIndex.put(R.layout.activity_ppuhoto_item, LAYOUT_ACTIVITYPPUHOTOITEM);
    layoutIdToIndex.put(R.layout.activity_ppuhoto_scan, LAYOUT_ACTIVITYPPUHOTOSCAN);
    layoutIdToIndex.put(R.layout.activity_rpuesult, LAYOUT_ACTIVITYRPUESULT);
    layoutIdToIndex.put(R.layout.activity_spucreen_shot, LAYOUT_ACTIVITYSPUCREENSHOT);
    layoutIdToIndex.put(R.layout.activity_spuimilar_pic, LAYOUT_ACTIVITYSPUIMILARPIC);
    layoutIdToIndex.put(R.layout.activity_vpuideo_item, LAYOUT_ACTIVITYVPUIDEOITEM);
    layoutIdToIndex.put(R.layout.activity_vpuideo_scan, LAYOUT_ACTIVITYVPUIDEOSCAN);
    layoutIdToIndex.put(R.layout.dialog_exit, LAYOUT_DIALOGEXIT);
    layoutIdToIndex.put(R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
    layoutIdToIndex.put(R.layout.fra_hpuome, LAYOUT_FRAHPUOME);
    layoutIdToIndex.put(R.layout.fra_mpue, LAYOUT_FRAMPUE);
    layoutIdToIndex.put(R.layout.fra_tpuool, LAYOUT_FRATPUOOL);
    layoutIdToIndex.put(R.layout.item_apupp, LAYOUT_ITEMAPUPP);
    layoutIdToIndex.put(R.layout.item_cpulean, LAYOUT_ITEMCPULEAN);
    layoutIdToIndex.put(R.layout.item_inner_image, LAYOUT_ITEMINNERIMAGE);
    layoutIdToIndex.put(R.layout.item_pic_date, LAYOUT_ITEMPICDATE);
    layoutIdToIndex.put(R.layout.item_rpuesult, LAYOUT_ITEMRPUESULT);
    // This is the last of 39 entries. A layout id that is not put here reads back as 0, so
    // getDataBinder returns null for it instead of reaching the switch.
    layoutIdToIndex.put(R.layout.item_similar, LAYOUT_ITEMSIMILAR);
  }

  /**
   * Returns the extra mappers to consult alongside this one. Here that is a single instance of the
   * base-adapters mapper from the data binding library, so the list is created with capacity 1.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout whose root is a single view. The method returns null when
   * layoutId is not in layoutIdToIndex, and throws when the view has no tag or a tag that does not
   * match the layout. The component argument is passed through to the binding constructor
   * unchanged.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, because that is SparseIntArray's default for missing
    // keys.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is only read after the layout is known to be one of ours. A view from an unrelated
      // layout therefore never needs a tag.
      final Object tag = view.getTag();
      // A null tag means the view was not tagged as a bound layout root, so the switch has nothing
      // to compare. That case is rejected with a RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the layout's file name wrapped as
      // "layout/<name>_0", and compares it with equals. Any other tag, even one belonging to a
      // different known layout, throws an IllegalArgumentException. The same strings are the keys
      // of LayoutIds.layoutNameToId, so the two must stay in step.
      switch(localizedLayoutId) {
        // Worked case: layoutId R.layout.activity_apupp_manger gives index 1 and lands here. With
        // a tag of "layout/activity_apupp_manger_0", the call returns a new
        // ManagerActivityBinding. With a tag of "layout/activity_main_0", it throws.
        case  LAYOUT_ACTIVITYAPUPPMANGER: {
          if("layout/activity_apupp_manger_0".equals(tag)) {
            return new ManagerActivityBinding(component, view);
          }
          // The exception text is built by a_2.b from a fixed prefix and the received tag object.
          // The prefix names the layout, so a failure shows both the layout that was expected and
          // the tag that was found.
          throw new IllegalArgumentException(a_2.b("The tag for activity_apupp_manger is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYAPUPPSCAN: {
          if("layout/activity_apupp_scan_0".equals(tag)) {
            return new AppScanActivityBinding(component, view);
          }
          throw new IllegalArgumentException(a_2.b("The tag for activity_apupp_scan is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYAPUPPVIDEO: {
          if("layout/activity_apupp_video_0".equals(tag)) {
            return new AppVideoActivityBinding(component, view);
          }
          throw new IllegalArgumentException(a_2.b("The tag for activity_apupp_video is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYBIGPPUHOTO: {
          if("layout/activity_big_ppuhoto_0".equals(tag)) {
            return new BigPhotoActivityBinding(component, view);
          }
          throw new IllegalArgumentException(a_2.b("The tag for activity_big_ppuhoto is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYBPUIGFILE: {
          if("layout/activity_bpuig_file_0".equals(tag)) {
            return new BigFileActivityBinding(component, view);
          }
          throw new IllegalArgumentException(a_2.b("The tag for activity_bpuig_file is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYBPUIGVIDEO: {
          if("layout/activity_bpuig_video_0".equals(tag)) {
            return new BigVideoActivityBinding(component, view);
          }
          throw new IllegalArgumentException(a_2.b("The tag for activity_bpuig_video is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYBPULURRY: {
          if("layout/activity_bpulurry_0".equals(tag)) {
            return new BlurryActivityBinding(component, view);
          }
          throw new IllegalArgumentException(a_2.b("The tag for activity_bpulurry is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCPUAMERA: {
          if("layout/activity_cpuamera_0".equals(tag)) {
            return new CameraActivityBinding(component, view);
          }
          throw new IllegalArgumentException(a_2.b("The tag for activity_cpuamera is invalid. Received: ", tag));
        }
        // Two separate layouts share the "activity_cpulean" prefix: this one and
        // activity_cpulean_scan at index 10. The equals check keeps them apart, since neither tag
        // is accepted for the other.
        case  LAYOUT_ACTIVITYCPULEAN: {
          if("layout/activity_cpulean_0".equals(tag)) {
            return new CleanActivityBinding(component, view);
          }
          throw new IllegalArgumentException(a_2.b("The tag for activity_cpulean is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCPULEANSCAN: {
          if("layout/activity_cpulean_scan_0".equals(tag)) {
            return new CleanScanActivityBinding(component, view);
          }
          throw new IllegalArgumentException(a_2.b("The tag for activity_cpulean_scan is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCPUOMPRESSPHOTOS: {
          if("layout/activity_cpuompress_photos_0".equals(tag)) {
            return new CompressPhotosActivityBinding(component, view);
          }
          throw new IllegalArgumentException(a_2.b("The tag for activity_cpuompress_photos is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYDPUELETE: {
          if("layout/activity_dpuelete_0".equals(tag)) {
            return new DeleteActivityBinding(component, view);
          }
          throw new IllegalArgumentException(a_2.b("The tag for activity_dpuelete is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYDPUUPLICATEPIC: {
          if("layout/activity_dpuuplicate_pic_0".equals(tag)) {
            return new DuplicatePicActivityBinding(component, view);
          }
          throw new IllegalArgumentException(a_2.b("The tag for activity_dpuuplicate_pic is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFPUILESSCAN: {
          if("layout/activity_fpuiles_scan_0".equals(tag)) {
            return new FilesScanActivityBinding(component, view);
          }
          throw new IllegalArgumentException(a_2.b("The tag for activity_fpuiles_scan is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFPUIRST: {
          if("layout/activity_fpuirst_0".equals(tag)) {
            return new FirstActivityBinding(component, view);
          }
          throw new IllegalArgumentException(a_2.b("The tag for activity_fpuirst is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYHIDDENPPUHOTOSCAN: {
          if("layout/activity_hidden_ppuhoto_scan_0".equals(tag)) {
            return new HiddenPhotoScanActivityBinding(component, view);
          }
          throw new IllegalArgumentException(a_2.b("The tag for activity_hidden_ppuhoto_scan is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYHIDDENVPUIDEOSCAN: {
          if("layout/activity_hidden_vpuideo_scan_0".equals(tag)) {
            return new HiddenVideoScanActivityBinding(component, view);
          }
          throw new IllegalArgumentException(a_2.b("The tag for activity_hidden_vpuideo_scan is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYHPUIDEIMAGE: {
          if("layout/activity_hpuide_image_0".equals(tag)) {
            return new HideImageActivityBinding(component, view);
          }
          throw new IllegalArgumentException(a_2.b("The tag for activity_hpuide_image is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYHPUIDEVIDEO: {
          if("layout/activity_hpuide_video_0".equals(tag)) {
            return new HideVideoActivityBinding(component, view);
          }
          throw new IllegalArgumentException(a_2.b("The tag for activity_hpuide_video is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYLPUAUNCH: {
          if("layout/activity_lpuaunch_0".equals(tag)) {
            return new LaunchActivityBinding(component, view);
          }
          throw new IllegalArgumentException(a_2.b("The tag for activity_lpuaunch is invalid. Received: ", tag));
        }
        // This layout's name carries no inserted letters. As with every case, the binding class is
        // chosen only by the index, and the tag check only confirms it.
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new MainActivityBinding(component, view);
          }
          throw new IllegalArgumentException(a_2.b("The tag for activity_main is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPPUHOTOITEM: {
          if("layout/activity_ppuhoto_item_0".equals(tag)) {
            return new PhotoItemActivityBinding(component, view);
          }
          throw new IllegalArgumentException(a_2.b("The tag for activity_ppuhoto_item is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPPUHOTOSCAN: {
          if("layout/activity_ppuhoto_scan_0".equals(tag)) {
            return new PhotoScanActivityBinding(component, view);
          }
          throw new IllegalArgumentException(a_2.b("The tag for activity_ppuhoto_scan is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYRPUESULT: {
          if("layout/activity_rpuesult_0".equals(tag)) {
            return new ResultActivityBinding(component, view);
          }
          throw new IllegalArgumentException(a_2.b("The tag for activity_rpuesult is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSPUCREENSHOT: {
          if("layout/activity_spucreen_shot_0".equals(tag)) {
            return new ScreenShotActivityBinding(component, view);
          }
          throw new IllegalArgumentException(a_2.b("The tag for activity_spucreen_shot is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSPUIMILARPIC: {
          if("layout/activity_spuimilar_pic_0".equals(tag)) {
            return new SimilarPicActivityBinding(component, view);
          }
          throw new IllegalArgumentException(a_2.b("The tag for activity_spuimilar_pic is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYVPUIDEOITEM: {
          if("layout/activity_vpuideo_item_0".equals(tag)) {
            return new VideoItemActivityBinding(component, view);
          }
          throw new IllegalArgumentException(a_2.b("The tag for activity_vpuideo_item is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYVPUIDEOSCAN: {
          if("layout/activity_vpuideo_scan_0".equals(tag)) {
            return new VideoScanActivityBinding(component, view);
          }
          throw new IllegalArgumentException(a_2.b("The tag for activity_vpuideo_scan is invalid. Received: ", tag));
        }
        // The two dialog layouts, exit and permission, follow the same tag rule as the activity
        // layouts. They map to ExitDialogBinding and PermissionDialogBinding.
        case  LAYOUT_DIALOGEXIT: {
          if("layout/dialog_exit_0".equals(tag)) {
            return new ExitDialogBinding(component, view);
          }
          throw new IllegalArgumentException(a_2.b("The tag for dialog_exit is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGPERMISSION: {
          if("layout/dialog_permission_0".equals(tag)) {
            return new PermissionDialogBinding(component, view);
          }
          throw new IllegalArgumentException(a_2.b("The tag for dialog_permission is invalid. Received: ", tag));
        }
        // The "fra_" layouts at indices 31 to 33 map to the Home, Media and Tool fragment
        // bindings, in that order. Their tags keep the "fra_" prefix exactly as written.
        case  LAYOUT_FRAHPUOME: {
          if("layout/fra_hpuome_0".equals(tag)) {
            return new HomeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(a_2.b("The tag for fra_hpuome is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAMPUE: {
          if("layout/fra_mpue_0".equals(tag)) {
            return new MediaFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(a_2.b("The tag for fra_mpue is invalid. Received: ", tag));
        }
        case  LAYOUT_FRATPUOOL: {
          if("layout/fra_tpuool_0".equals(tag)) {
            return new ToolFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(a_2.b("The tag for fra_tpuool is invalid. Received: ", tag));
        }
        // The "item_" layouts run from index 34 to 39. Each is checked and built the same way as
        // the screen layouts above.
        case  LAYOUT_ITEMAPUPP: {
          if("layout/item_apupp_0".equals(tag)) {
            return new AppItemBinding(component, view);
          }
          throw new IllegalArgumentException(a_2.b("The tag for item_apupp is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCPULEAN: {
          if("layout/item_cpulean_0".equals(tag)) {
            return new CleanItemBinding(component, view);
          }
          throw new IllegalArgumentException(a_2.b("The tag for item_cpulean is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMINNERIMAGE: {
          if("layout/item_inner_image_0".equals(tag)) {
            return new InnerImageItemBinding(component, view);
          }
          throw new IllegalArgumentException(a_2.b("The tag for item_inner_image is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPICDATE: {
          if("layout/item_pic_date_0".equals(tag)) {
            return new PicDateItemBinding(component, view);
          }
          throw new IllegalArgumentException(a_2.b("The tag for item_pic_date is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMRPUESULT: {
          if("layout/item_rpuesult_0".equals(tag)) {
            return new ResultItemBinding(component, view);
          }
          throw new IllegalArgumentException(a_2.b("The tag for item_rpuesult is invalid. Received: ", tag));
        }
        // Index 39 is the highest constant, so this is the final case. Any index that reached the
        // switch matches one of the 39 labels, because layoutIdToIndex holds no other values.
        case  LAYOUT_ITEMSIMILAR: {
          if("layout/item_similar_0".equals(tag)) {
            return new SimilarItemBinding(component, view);
          }
          throw new IllegalArgumentException(a_2.b("The tag for item_similar is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when layoutId was not registered, since every matched case either returns or
    // throws. A null result tells the caller that this mapper does not handle the layout.
    return null;
  }

  /**
   * Overload for a layout inflated with several root views. It returns null for a null or empty
   * array. For a registered layout, it throws only when the first view has no tag. Every call that
   * does not throw ends in null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // An empty array is checked first so that views[0] below cannot go out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same index lookup as the single-view overload. Unregistered layouts skip the tag check
    // entirely.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout here produces a binding from this overload, so a registered layout with a tagged
    // first view also returns null.
    return null;
  }

  /**
   * Converts a tag string back to its layout resource id, returning 0 for a null tag or an unknown
   * one. It reads LayoutIds.layoutNameToId, which causes that nested class to initialize on its
   * first use.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Worked case: the tag "layout/activity_main_0" gives R.layout.activity_main. The tag
    // "activity_main", with no "layout/" prefix or "_0" suffix, is not a key and gives null.
    Integer tmpVal = LayoutIds.layoutNameToId.get(tag);
    // A missing key comes back as a null Integer, which is mapped to 0 before unboxing. Returning
    // the map value directly would throw a NullPointerException on unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for a binding-resource id in BrIds. The only entry is 0, so every other id
   * returns null, which is SparseArray's default for missing keys.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = BrIds.brIdToName.get(localId);
    return tmpVal;
  }

  /**
   * Holds the table from binding-resource ids to names. It is filled once in its static block and
   * only read through convertBrIdToString.
   */
  public static final class BrIds {
    /**
     * Created with capacity 1 to match the single entry put below.
     */
    public static final SparseArray<String> brIdToName = new SparseArray<String>(1);

    static {
      // Id 0 is the only name this mapper knows, so convertBrIdToString(0) returns "_all".
      brIdToName.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-layout-id table that getLayoutId reads. Its keys are the same
   * "layout/<name>_0" strings that the getDataBinder cases compare against, and its values are the
   * same R.layout ids used as keys in layoutIdToIndex.
   */
  public static final class LayoutIds {
    /**
     * The capacity of 39 equals the entry count. HashMap resizes on its load factor rather than on
     * raw size, so this table may still grow once while it is filled.
     */
    public static final HashMap<String, Integer> layoutNameToId = new HashMap<String, Integer>(39);

    static {
      // Each key is a full tag, including the "layout/" prefix and "_0" suffix, so getLayoutId
      // needs an exact string match. For example, this entry maps "layout/activity_apupp_manger_0"
      // to R.layout.activity_apupp_manger.
      layoutNameToId.put("layout/activity_apupp_manger_0", R.layout.activity_apupp_manger);
      layoutNameToId.put("layout/activity_apupp_scan_0", R.layout.activity_apupp_scan);
      layoutNameToId.put("layout/activity_apupp_video_0", R.layout.activity_apupp_video);
      layoutNameToId.put("layout/activity_big_ppuhoto_0", R.layout.activity_big_ppuhoto);
      layoutNameToId.put("layout/activity_bpuig_file_0", R.layout.activity_bpuig_file);
      layoutNameToId.put("layout/activity_bpuig_video_0", R.layout.activity_bpuig_video);
      layoutNameToId.put("layout/activity_bpulurry_0", R.layout.activity_bpulurry);
      layoutNameToId.put("layout/activity_cpuamera_0", R.layout.activity_cpuamera);
      layoutNameToId.put("layout/activity_cpulean_0", R.layout.activity_cpulean);
      layoutNameToId.put("layout/activity_cpulean_scan_0", R.layout.activity_cpulean_scan);
      layoutNameToId.put("layout/activity_cpuompress_photos_0", R.layout.activity_cpuompress_photos);
      layoutNameToId.put("layout/activity_dpuelete_0", R.layout.activity_dpuelete);
      layoutNameToId.put("layout/activity_dpuuplicate_pic_0", R.layout.activity_dpuuplicate_pic);
      layoutNameToId.put("layout/activity_fpuiles_scan_0", R.layout.activity_fpuiles_scan);
      layoutNameToId.put("layout/activity_fpuirst_0", R.layout.activity_fpuirst);
      layoutNameToId.put("layout/activity_hidden_ppuhoto_scan_0", R.layout.activity_hidden_ppuhoto_scan);
      layoutNameToId.put("layout/activity_hidden_vpuideo_scan_0", R.layout.activity_hidden_vpuideo_scan);
      layoutNameToId.put("layout/activity_hpuide_image_0", R.layout.activity_hpuide_image);
      layoutNameToId.put("layout/activity_hpuide_video_0", R.layout.activity_hpuide_video);
      layoutNameToId.put("layout/activity_lpuaunch_0", R.layout.activity_lpuaunch);
      layoutNameToId.put("layout/activity_main_0", R.layout.activity_main);
      layoutNameToId.put("layout/activity_ppuhoto_item_0", R.layout.activity_ppuhoto_item);
      layoutNameToId.put("layout/activity_ppuhoto_scan_0", R.layout.activity_ppuhoto_scan);
      layoutNameToId.put("layout/activity_rpuesult_0", R.layout.activity_rpuesult);
      layoutNameToId.put("layout/activity_spucreen_shot_0", R.layout.activity_spucreen_shot);
      layoutNameToId.put("layout/activity_spuimilar_pic_0", R.layout.activity_spuimilar_pic);
      layoutNameToId.put("layout/activity_vpuideo_item_0", R.layout.activity_vpuideo_item);
      layoutNameToId.put("layout/activity_vpuideo_scan_0", R.layout.activity_vpuideo_scan);
      layoutNameToId.put("layout/dialog_exit_0", R.layout.dialog_exit);
      layoutNameToId.put("layout/dialog_permission_0", R.layout.dialog_permission);
      layoutNameToId.put("layout/fra_hpuome_0", R.layout.fra_hpuome);
      layoutNameToId.put("layout/fra_mpue_0", R.layout.fra_mpue);
      layoutNameToId.put("layout/fra_tpuool_0", R.layout.fra_tpuool);
      layoutNameToId.put("layout/item_apupp_0", R.layout.item_apupp);
      layoutNameToId.put("layout/item_cpulean_0", R.layout.item_cpulean);
      layoutNameToId.put("layout/item_inner_image_0", R.layout.item_inner_image);
      layoutNameToId.put("layout/item_pic_date_0", R.layout.item_pic_date);
      layoutNameToId.put("layout/item_rpuesult_0", R.layout.item_rpuesult);
      // This is the 39th entry, matching LAYOUT_ITEMSIMILAR. A layout added elsewhere but left out
      // of this map would make getLayoutId return 0 for its tag.
      layoutNameToId.put("layout/item_similar_0", R.layout.item_similar);
    }
  }
}
