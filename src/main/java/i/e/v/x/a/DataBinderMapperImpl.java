/*
 * Data binding asks this mapper for the binding of an inflated view. getDataBinder looks the
 * layout id up in layoutIdToIndex and builds the binding class chosen for that index. The static
 * block fills the table once, when the class loads, and lookups only read it after that. Each
 * constant below is used twice, as the value of its put and as the label of its case, and the two
 * uses must agree: an index present in the table but without a case gives null, just like an
 * unknown layout.
 */
package i.e.v.x.a;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActivityAnimBindingImpl;
import app.databinding.ActivityCleanAnimBindingImpl;
import app.databinding.ActivityCleanBindingImpl;
import app.databinding.ActivityCleanMenuBindingImpl;
import app.databinding.ActivityDeviceInfoBindingImpl;
import app.databinding.ActivityFolderListBindingImpl;
import app.databinding.ActivityHiddenImageBindingImpl;
import app.databinding.ActivityHiddenVideoBindingImpl;
import app.databinding.ActivityHomeBindingImpl;
import app.databinding.ActivityJunkResultBindingImpl;
import app.databinding.ActivityJunkScanBindingImpl;
import app.databinding.ActivityRecyclerBindingImpl;
import app.databinding.ActivityScanProgressBindingImpl;
import app.databinding.ActivityTopBarBindingImpl;
import app.databinding.ActivityVideoSelectBindingImpl;
import app.databinding.AnimBannerBindingImpl;
import app.databinding.BadgeBindingImpl;
import app.databinding.BadgeLayoutBindingImpl;
import app.databinding.ClipboardBindingImpl;
import app.databinding.ClipboardScanBindingImpl;
import app.databinding.CompressImageBindingImpl;
import app.databinding.CompressVideoBindingImpl;
import app.databinding.CpuLoadingBindingImpl;
import app.databinding.CpuTempBindingImpl;
import app.databinding.DeepCleanBindingImpl;
import app.databinding.DetailCardBinding;
import app.databinding.DialogCculeanTcuipBindingImpl;
import app.databinding.DuplicateScanBindingImpl;
import app.databinding.EmptyFolderBindingImpl;
import app.databinding.FileScanBindingImpl;
import app.databinding.FragmentTcuabMcueBindingImpl;
import app.databinding.FrameContainerBinding;
import app.databinding.GuideActivityBindingImpl;
import app.databinding.GuidelineLayoutBinding;
import app.databinding.ImageListBinding;
import app.databinding.ImageSelectBindingImpl;
import app.databinding.ItemCheckBindingImpl;
import app.databinding.ItemCleanFileBindingImpl;
import app.databinding.ItemResultBindingImpl;
import app.databinding.LevelProgressBindingImpl;
import app.databinding.ListBindingImpl;
import app.databinding.ListPageBinding;
import app.databinding.LottieOverlayBinding;
import app.databinding.LottieProgressBinding;
import app.databinding.MainTabBindingImpl;
import app.databinding.PagerBindingImpl;
import app.databinding.PermissionDialogBindingImpl;
import app.databinding.PhoneStatusScanBindingImpl;
import app.databinding.PhotoAnimBindingImpl;
import app.databinding.ProcessAnimBindingImpl;
import app.databinding.ProcessManagerBindingImpl;
import app.databinding.ProcessScanBindingImpl;
import app.databinding.ProgressBindingImpl;
import app.databinding.ProgressCardBinding;
import app.databinding.ResultBindingImpl;
import app.databinding.ScanAnimBinding;
import app.databinding.ScanLoadingBindingImpl;
import app.databinding.ScanResultBindingImpl;
import app.databinding.SplashBindingImpl;
import app.databinding.VipBottomBinding;

/**
 * Resolves an app layout id to its app.databinding class. The layouts carry no "layout/<name>_0" root
 * tags, so the layout id alone picks the binding. Adding a layout takes a constant, a put in
 * layoutIdToIndex and a case in getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Index 1: for activity_acupp_cculean_acunim, getDataBinder builds an AnimBannerBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYACUPPCCULEANACUNIM = 1;
  /**
   * Index 2: for activity_acupp_cculean_lcuist, getDataBinder builds an
   * ActivityRecyclerBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYACUPPCCULEANLCUIST = 2;
  /**
   * Index 3: for activity_acupp_lcuaunch, getDataBinder builds a SplashBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYACUPPLCUAUNCH = 3;
  /**
   * Index 4: for activity_bcuattery_icunfo_dcuo, getDataBinder builds a ProgressCardBinding.
   */
  private static final int LAYOUT_ACTIVITYBCUATTERYICUNFODCUO = 4;
  /**
   * Index 5: for activity_bcuattery_icunfo_scucan, getDataBinder builds a LottieOverlayBinding.
   */
  private static final int LAYOUT_ACTIVITYBCUATTERYICUNFOSCUCAN = 5;
  /**
   * Index 6: for activity_bcuig_fcuile_cculean_acunim, getDataBinder builds an
   * ActivityScanProgressBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYBCUIGFCUILECCULEANACUNIM = 6;
  /**
   * Index 7: for activity_cculean_acull_scucan, getDataBinder builds an
   * ActivityJunkScanBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYCCULEANACULLSCUCAN = 7;
  /**
   * Index 8: for activity_cculipboard_cculean_scucan, getDataBinder builds a
   * ClipboardScanBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYCCULIPBOARDCCULEANSCUCAN = 8;
  /**
   * Index 9: for activity_cculipboard_dcuo, getDataBinder builds a ClipboardBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYCCULIPBOARDDCUO = 9;
  /**
   * Index 10: for activity_ccuommon_ecund_acunim, getDataBinder builds an ActivityAnimBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYCCUOMMONECUNDACUNIM = 10;
  /**
   * Index 11: for activity_ccuommon_rcuesult, getDataBinder builds a ResultBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYCCUOMMONRCUESULT = 11;
  /**
   * Index 12: for activity_ccuompress_icumage_acunim, getDataBinder builds a
   * CompressImageBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYCCUOMPRESSICUMAGEACUNIM = 12;
  /**
   * Index 13: for activity_ccuompress_icumage_pcureview, getDataBinder builds a PagerBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYCCUOMPRESSICUMAGEPCUREVIEW = 13;
  /**
   * Index 14: for activity_ccuompress_icumage_scucan, getDataBinder builds a
   * BadgeLayoutBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYCCUOMPRESSICUMAGESCUCAN = 14;
  /**
   * Index 15: for activity_ccuompress_icumage_scuelect, getDataBinder builds an
   * ImageSelectBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYCCUOMPRESSICUMAGESCUELECT = 15;
  /**
   * Index 16: for activity_ccuompress_vcuideo_acunim, getDataBinder builds a
   * CompressVideoBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYCCUOMPRESSVCUIDEOACUNIM = 16;
  /**
   * Index 17: for activity_ccuompress_vcuideo_pcureview, getDataBinder builds a DetailCardBinding.
   */
  private static final int LAYOUT_ACTIVITYCCUOMPRESSVCUIDEOPCUREVIEW = 17;
  /**
   * Index 18: for activity_ccuompress_vcuideo_scucan, getDataBinder builds a ScanAnimBinding.
   */
  private static final int LAYOUT_ACTIVITYCCUOMPRESSVCUIDEOSCUCAN = 18;
  /**
   * Index 19: for activity_ccuompress_vcuideo_scuelect, getDataBinder builds an
   * ActivityVideoSelectBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYCCUOMPRESSVCUIDEOSCUELECT = 19;
  /**
   * Index 20: for activity_ccupu_icunfo_acunim, getDataBinder builds a CpuLoadingBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYCCUPUICUNFOACUNIM = 20;
  /**
   * Index 21: for activity_ccupu_icunfo_dcuo, getDataBinder builds a CpuTempBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYCCUPUICUNFODCUO = 21;
  /**
   * Index 22: for activity_dcueep_cculean_mcuenu, getDataBinder builds a DeepCleanBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYDCUEEPCCULEANMCUENU = 22;
  /**
   * Index 23: for activity_dcueep_cculean_scucan, getDataBinder builds an
   * ActivityCleanBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYDCUEEPCCULEANSCUCAN = 23;
  /**
   * Index 24: for activity_dcuownload_fcuolder_lcuist, getDataBinder builds an
   * ActivityFolderListBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYDCUOWNLOADFCUOLDERLCUIST = 24;
  /**
   * Index 25: for activity_dcuownload_fcuolder_scucan, getDataBinder builds a
   * ScanLoadingBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYDCUOWNLOADFCUOLDERSCUCAN = 25;
  /**
   * Index 26: for activity_dcuuplicate_fcuile_lcuist, getDataBinder builds a ListBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYDCUUPLICATEFCUILELCUIST = 26;
  /**
   * Index 27: for activity_dcuuplicate_fcuile_scucan, getDataBinder builds a
   * DuplicateScanBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYDCUUPLICATEFCUILESCUCAN = 27;
  /**
   * Index 28: for activity_ecumpty_fcuolder_lcuist, getDataBinder builds a FileScanBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYECUMPTYFCUOLDERLCUIST = 28;
  /**
   * Index 29: for activity_ecumpty_fcuolder_scucan, getDataBinder builds an
   * EmptyFolderBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYECUMPTYFCUOLDERSCUCAN = 29;
  /**
   * Index 30: for activity_fcuirst_acuuth, getDataBinder builds a GuidelineLayoutBinding.
   */
  private static final int LAYOUT_ACTIVITYFCUIRSTACUUTH = 30;
  /**
   * Index 31: for activity_fcuirst_scucan, getDataBinder builds a LottieProgressBinding.
   */
  private static final int LAYOUT_ACTIVITYFCUIRSTSCUCAN = 31;
  /**
   * Index 32: for activity_gcuuide_jcuunk_cculean, getDataBinder builds a
   * GuideActivityBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYGCUUIDEJCUUNKCCULEAN = 32;
  /**
   * Index 33: for activity_hcuidden_icumage_acunim, getDataBinder builds an
   * ActivityHiddenImageBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYHCUIDDENICUMAGEACUNIM = 33;
  /**
   * Index 34: for activity_hcuidden_vcuideo_acunim, getDataBinder builds an
   * ActivityHiddenVideoBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYHCUIDDENVCUIDEOACUNIM = 34;
  /**
   * Index 35: for activity_mcuain_tcuab, getDataBinder builds a MainTabBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYMCUAINTCUAB = 35;
  /**
   * Index 36: for activity_pcuermission_gcuuide_scutorage, getDataBinder builds an
   * ActivityTopBarBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYPCUERMISSIONGCUUIDESCUTORAGE = 36;
  /**
   * Index 37: for activity_pcuhone_scutatus_dcuetail, getDataBinder builds an
   * ActivityDeviceInfoBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYPCUHONESCUTATUSDCUETAIL = 37;
  /**
   * Index 38: for activity_pcuhone_scutatus_scucan, getDataBinder builds a
   * PhoneStatusScanBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYPCUHONESCUTATUSSCUCAN = 38;
  /**
   * Index 39: for activity_pcuhoto_cculean_acull_scucan, getDataBinder builds a BadgeBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYPCUHOTOCCULEANACULLSCUCAN = 39;
  /**
   * Index 40: for activity_pcuhoto_cculean_acunim, getDataBinder builds a PhotoAnimBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYPCUHOTOCCULEANACUNIM = 40;
  /**
   * Index 41: for activity_pcuhoto_cculean_dcuelete, getDataBinder builds a
   * LevelProgressBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYPCUHOTOCCULEANDCUELETE = 41;
  /**
   * Index 42: for activity_pcuhoto_cculean_lcuist, getDataBinder builds an ImageListBinding.
   */
  private static final int LAYOUT_ACTIVITYPCUHOTOCCULEANLCUIST = 42;
  /**
   * Index 43: for activity_pcuhoto_cculean_mcuenu, getDataBinder builds a ScanResultBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYPCUHOTOCCULEANMCUENU = 43;
  /**
   * Index 44: for activity_pcuhoto_cculean_scumiilar, getDataBinder builds a ListPageBinding.
   */
  private static final int LAYOUT_ACTIVITYPCUHOTOCCULEANSCUMIILAR = 44;
  /**
   * Index 45: for activity_pcurocess_mcuanager_acunim, getDataBinder builds a
   * ProcessAnimBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYPCUROCESSMCUANAGERACUNIM = 45;
  /**
   * Index 46: for activity_pcurocess_mcuanager_dcuo, getDataBinder builds a
   * ProcessManagerBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYPCUROCESSMCUANAGERDCUO = 46;
  /**
   * Index 47: for activity_pcurocess_mcuanager_scucan, getDataBinder builds a
   * ProcessScanBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYPCUROCESSMCUANAGERSCUCAN = 47;
  /**
   * Index 48: for activity_vcuideo_cculean_acunim, getDataBinder builds an
   * ActivityCleanAnimBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYVCUIDEOCCULEANACUNIM = 48;
  /**
   * Index 49: for activity_vcuideo_cculean_mcuenu, getDataBinder builds an
   * ActivityCleanMenuBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYVCUIDEOCCULEANMCUENU = 49;
  /**
   * Index 50: for dialog_cculean_tcuip, getDataBinder builds a DialogCculeanTcuipBindingImpl.
   */
  private static final int LAYOUT_DIALOGCCULEANTCUIP = 50;
  /**
   * Index 51: for dialog_ccuompress_icumage_scuettings, getDataBinder builds a
   * ProgressBindingImpl.
   */
  private static final int LAYOUT_DIALOGCCUOMPRESSICUMAGESCUETTINGS = 51;
  /**
   * Index 52: for dialog_pcuermission_scutorage, getDataBinder builds a
   * PermissionDialogBindingImpl. This is the layout PermissionStorageDialog inflates through
   * DataBindingUtil and then holds as PermissionDialogBinding, so the two types must stay
   * compatible.
   */
  private static final int LAYOUT_DIALOGPCUERMISSIONSCUTORAGE = 52;
  /**
   * Index 53: for dialog_vcuip_fcuunction, getDataBinder builds a VipBottomBinding.
   * VipFeatureDialog inflates this layout through DataBindingUtil and holds the result as
   * VipBottomBindingBase, so changing this class affects that dialog.
   */
  private static final int LAYOUT_DIALOGVCUIPFCUUNCTION = 53;
  /**
   * Index 54: for fragment_tcuab_gcuame, getDataBinder builds a FrameContainerBinding.
   */
  private static final int LAYOUT_FRAGMENTTCUABGCUAME = 54;
  /**
   * Index 55: for fragment_tcuab_hcuome, getDataBinder builds an ActivityHomeBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTTCUABHCUOME = 55;
  /**
   * Index 56: for fragment_tcuab_mcue, getDataBinder builds a FragmentTcuabMcueBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTTCUABMCUE = 56;
  /**
   * Index 57: for item_cculean_acull_lcuist, getDataBinder builds an ItemCleanFileBindingImpl.
   */
  private static final int LAYOUT_ITEMCCULEANACULLLCUIST = 57;
  /**
   * Index 58: for item_ccuommon_rcuesult, getDataBinder builds an ItemResultBindingImpl.
   */
  private static final int LAYOUT_ITEMCCUOMMONRCUESULT = 58;
  /**
   * Index 59: for item_pcuic_dcuate, getDataBinder builds an ItemCheckBindingImpl.
   */
  private static final int LAYOUT_ITEMPCUICDCUATE = 59;
  /**
   * Index 60: for activity_cculean_acull_lcuist, getDataBinder builds an
   * ActivityJunkResultBindingImpl. It sits out of name order, which does not matter, since indices
   * only need to be distinct and non-zero.
   */
  private static final int LAYOUT_ACTIVITYCCULEANACULLLCUIST = 60;

  // Maps a layout resource id to its 1-based index in getDataBinder's switch.
  public static final SparseIntArray layoutIdToIndex;

  static {
    // Filled once, when the class is first loaded, and only read afterwards. A layout put twice
    // would keep the later index.
    layoutIdToIndex = new SparseIntArray(59);
    layoutIdToIndex.put(R.layout.activity_acupp_cculean_acunim, LAYOUT_ACTIVITYACUPPCCULEANACUNIM);
    layoutIdToIndex.put(R.layout.activity_acupp_cculean_lcuist, LAYOUT_ACTIVITYACUPPCCULEANLCUIST);
    layoutIdToIndex.put(R.layout.activity_acupp_lcuaunch, LAYOUT_ACTIVITYACUPPLCUAUNCH);
    layoutIdToIndex.put(R.layout.activity_bcuattery_icunfo_dcuo, LAYOUT_ACTIVITYBCUATTERYICUNFODCUO);
    layoutIdToIndex.put(R.layout.activity_bcuattery_icunfo_scucan, LAYOUT_ACTIVITYBCUATTERYICUNFOSCUCAN);
    layoutIdToIndex.put(R.layout.activity_bcuig_fcuile_cculean_acunim, LAYOUT_ACTIVITYBCUIGFCUILECCULEANACUNIM);
    layoutIdToIndex.put(R.layout.activity_cculean_acull_scucan, LAYOUT_ACTIVITYCCULEANACULLSCUCAN);
    layoutIdToIndex.put(R.layout.activity_cculipboard_cculean_scucan, LAYOUT_ACTIVITYCCULIPBOARDCCULEANSCUCAN);
    layoutIdToIndex.put(R.layout.activity_cculipboard_dcuo, LAYOUT_ACTIVITYCCULIPBOARDDCUO);
    layoutIdToIndex.put(R.layout.activity_ccuommon_ecund_acunim, LAYOUT_ACTIVITYCCUOMMONECUNDACUNIM);
    layoutIdToIndex.put(R.layout.activity_ccuommon_rcuesult, LAYOUT_ACTIVITYCCUOMMONRCUESULT);
    layoutIdToIndex.put(R.layout.activity_ccuompress_icumage_acunim, LAYOUT_ACTIVITYCCUOMPRESSICUMAGEACUNIM);
    layoutIdToIndex.put(R.layout.activity_ccuompress_icumage_pcureview, LAYOUT_ACTIVITYCCUOMPRESSICUMAGEPCUREVIEW);
    layoutIdToIndex.put(R.layout.activity_ccuompress_icumage_scucan, LAYOUT_ACTIVITYCCUOMPRESSICUMAGESCUCAN);
    layoutIdToIndex.put(R.layout.activity_ccuompress_icumage_scuelect, LAYOUT_ACTIVITYCCUOMPRESSICUMAGESCUELECT);
    layoutIdToIndex.put(R.layout.activity_ccuompress_vcuideo_acunim, LAYOUT_ACTIVITYCCUOMPRESSVCUIDEOACUNIM);
    layoutIdToIndex.put(R.layout.activity_ccuompress_vcuideo_pcureview, LAYOUT_ACTIVITYCCUOMPRESSVCUIDEOPCUREVIEW);
    layoutIdToIndex.put(R.layout.activity_ccuompress_vcuideo_scucan, LAYOUT_ACTIVITYCCUOMPRESSVCUIDEOSCUCAN);
    layoutIdToIndex.put(R.layout.activity_ccuompress_vcuideo_scuelect, LAYOUT_ACTIVITYCCUOMPRESSVCUIDEOSCUELECT);
    layoutIdToIndex.put(R.layout.activity_ccupu_icunfo_acunim, LAYOUT_ACTIVITYCCUPUICUNFOACUNIM);
    layoutIdToIndex.put(R.layout.activity_ccupu_icunfo_dcuo, LAYOUT_ACTIVITYCCUPUICUNFODCUO);
    layoutIdToIndex.put(R.layout.activity_dcueep_cculean_mcuenu, LAYOUT_ACTIVITYDCUEEPCCULEANMCUENU);
    layoutIdToIndex.put(R.layout.activity_dcueep_cculean_scucan, LAYOUT_ACTIVITYDCUEEPCCULEANSCUCAN);
    layoutIdToIndex.put(R.layout.activity_dcuownload_fcuolder_lcuist, LAYOUT_ACTIVITYDCUOWNLOADFCUOLDERLCUIST);
    layoutIdToIndex.put(R.layout.activity_dcuownload_fcuolder_scucan, LAYOUT_ACTIVITYDCUOWNLOADFCUOLDERSCUCAN);
    layoutIdToIndex.put(R.layout.activity_dcuuplicate_fcuile_lcuist, LAYOUT_ACTIVITYDCUUPLICATEFCUILELCUIST);
    layoutIdToIndex.put(R.layout.activity_dcuuplicate_fcuile_scucan, LAYOUT_ACTIVITYDCUUPLICATEFCUILESCUCAN);
    layoutIdToIndex.put(R.layout.activity_ecumpty_fcuolder_lcuist, LAYOUT_ACTIVITYECUMPTYFCUOLDERLCUIST);
    layoutIdToIndex.put(R.layout.activity_ecumpty_fcuolder_scucan, LAYOUT_ACTIVITYECUMPTYFCUOLDERSCUCAN);
    layoutIdToIndex.put(R.layout.activity_fcuirst_acuuth, LAYOUT_ACTIVITYFCUIRSTACUUTH);
    layoutIdToIndex.put(R.layout.activity_fcuirst_scucan, LAYOUT_ACTIVITYFCUIRSTSCUCAN);
    layoutIdToIndex.put(R.layout.activity_gcuuide_jcuunk_cculean, LAYOUT_ACTIVITYGCUUIDEJCUUNKCCULEAN);
    layoutIdToIndex.put(R.layout.activity_hcuidden_icumage_acunim, LAYOUT_ACTIVITYHCUIDDENICUMAGEACUNIM);
    layoutIdToIndex.put(R.layout.activity_hcuidden_vcuideo_acunim, LAYOUT_ACTIVITYHCUIDDENVCUIDEOACUNIM);
    layoutIdToIndex.put(R.layout.activity_mcuain_tcuab, LAYOUT_ACTIVITYMCUAINTCUAB);
    layoutIdToIndex.put(R.layout.activity_pcuermission_gcuuide_scutorage, LAYOUT_ACTIVITYPCUERMISSIONGCUUIDESCUTORAGE);
    layoutIdToIndex.put(R.layout.activity_pcuhone_scutatus_dcuetail, LAYOUT_ACTIVITYPCUHONESCUTATUSDCUETAIL);
    layoutIdToIndex.put(R.layout.activity_pcuhone_scutatus_scucan, LAYOUT_ACTIVITYPCUHONESCUTATUSSCUCAN);
    layoutIdToIndex.put(R.layout.activity_pcuhoto_cculean_acull_scucan, LAYOUT_ACTIVITYPCUHOTOCCULEANACULLSCUCAN);
    layoutIdToIndex.put(R.layout.activity_pcuhoto_cculean_acunim, LAYOUT_ACTIVITYPCUHOTOCCULEANACUNIM);
    layoutIdToIndex.put(R.layout.activity_pcuhoto_cculean_dcuelete, LAYOUT_ACTIVITYPCUHOTOCCULEANDCUELETE);
    layoutIdToIndex.put(R.layout.activity_pcuhoto_cculean_lcuist, LAYOUT_ACTIVITYPCUHOTOCCULEANLCUIST);
    layoutIdToIndex.put(R.layout.activity_pcuhoto_cculean_mcuenu, LAYOUT_ACTIVITYPCUHOTOCCULEANMCUENU);
    layoutIdToIndex.put(R.layout.activity_pcuhoto_cculean_scumiilar, LAYOUT_ACTIVITYPCUHOTOCCULEANSCUMIILAR);
    layoutIdToIndex.put(R.layout.activity_pcurocess_mcuanager_acunim, LAYOUT_ACTIVITYPCUROCESSMCUANAGERACUNIM);
    layoutIdToIndex.put(R.layout.activity_pcurocess_mcuanager_dcuo, LAYOUT_ACTIVITYPCUROCESSMCUANAGERDCUO);
    layoutIdToIndex.put(R.layout.activity_pcurocess_mcuanager_scucan, LAYOUT_ACTIVITYPCUROCESSMCUANAGERSCUCAN);
    layoutIdToIndex.put(R.layout.activity_vcuideo_cculean_acunim, LAYOUT_ACTIVITYVCUIDEOCCULEANACUNIM);
    layoutIdToIndex.put(R.layout.activity_vcuideo_cculean_mcuenu, LAYOUT_ACTIVITYVCUIDEOCCULEANMCUENU);
    layoutIdToIndex.put(R.layout.dialog_cculean_tcuip, LAYOUT_DIALOGCCULEANTCUIP);
    layoutIdToIndex.put(R.layout.dialog_ccuompress_icumage_scuettings, LAYOUT_DIALOGCCUOMPRESSICUMAGESCUETTINGS);
    layoutIdToIndex.put(R.layout.dialog_pcuermission_scutorage, LAYOUT_DIALOGPCUERMISSIONSCUTORAGE);
    layoutIdToIndex.put(R.layout.dialog_vcuip_fcuunction, LAYOUT_DIALOGVCUIPFCUUNCTION);
    layoutIdToIndex.put(R.layout.fragment_tcuab_gcuame, LAYOUT_FRAGMENTTCUABGCUAME);
    layoutIdToIndex.put(R.layout.fragment_tcuab_hcuome, LAYOUT_FRAGMENTTCUABHCUOME);
    layoutIdToIndex.put(R.layout.fragment_tcuab_mcue, LAYOUT_FRAGMENTTCUABMCUE);
    layoutIdToIndex.put(R.layout.item_cculean_acull_lcuist, LAYOUT_ITEMCCULEANACULLLCUIST);
    layoutIdToIndex.put(R.layout.item_ccuommon_rcuesult, LAYOUT_ITEMCCUOMMONRCUESULT);
    layoutIdToIndex.put(R.layout.item_pcuic_dcuate, LAYOUT_ITEMPCUICDCUATE);
    layoutIdToIndex.put(R.layout.activity_cculean_acull_lcuist, LAYOUT_ACTIVITYCCULEANACULLLCUIST);
  }

  /**
   * component and view go straight into the binding's constructor without the view being
   * inspected, so each call builds a new binding object, even for the same view.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id this mapper does not know gives 0, which matches no case and returns null.
    switch(layoutIdToIndex.get(layoutId)) {
      case  LAYOUT_ACTIVITYACUPPCCULEANACUNIM:
        return new AnimBannerBindingImpl(component, view);
      case  LAYOUT_ACTIVITYACUPPCCULEANLCUIST:
        return new ActivityRecyclerBindingImpl(component, view);
      case  LAYOUT_ACTIVITYACUPPLCUAUNCH:
        return new SplashBindingImpl(component, view);
      case  LAYOUT_ACTIVITYBCUATTERYICUNFODCUO:
        return new ProgressCardBinding(component, view);
      case  LAYOUT_ACTIVITYBCUATTERYICUNFOSCUCAN:
        return new LottieOverlayBinding(component, view);
      case  LAYOUT_ACTIVITYBCUIGFCUILECCULEANACUNIM:
        return new ActivityScanProgressBindingImpl(component, view);
      case  LAYOUT_ACTIVITYCCULEANACULLSCUCAN:
        return new ActivityJunkScanBindingImpl(component, view);
      case  LAYOUT_ACTIVITYCCULIPBOARDCCULEANSCUCAN:
        return new ClipboardScanBindingImpl(component, view);
      case  LAYOUT_ACTIVITYCCULIPBOARDDCUO:
        return new ClipboardBindingImpl(component, view);
      case  LAYOUT_ACTIVITYCCUOMMONECUNDACUNIM:
        return new ActivityAnimBindingImpl(component, view);
      case  LAYOUT_ACTIVITYCCUOMMONRCUESULT:
        return new ResultBindingImpl(component, view);
      case  LAYOUT_ACTIVITYCCUOMPRESSICUMAGEACUNIM:
        return new CompressImageBindingImpl(component, view);
      case  LAYOUT_ACTIVITYCCUOMPRESSICUMAGEPCUREVIEW:
        return new PagerBindingImpl(component, view);
      case  LAYOUT_ACTIVITYCCUOMPRESSICUMAGESCUCAN:
        return new BadgeLayoutBindingImpl(component, view);
      case  LAYOUT_ACTIVITYCCUOMPRESSICUMAGESCUELECT:
        return new ImageSelectBindingImpl(component, view);
      case  LAYOUT_ACTIVITYCCUOMPRESSVCUIDEOACUNIM:
        return new CompressVideoBindingImpl(component, view);
      case  LAYOUT_ACTIVITYCCUOMPRESSVCUIDEOPCUREVIEW:
        return new DetailCardBinding(component, view);
      case  LAYOUT_ACTIVITYCCUOMPRESSVCUIDEOSCUCAN:
        return new ScanAnimBinding(component, view);
      case  LAYOUT_ACTIVITYCCUOMPRESSVCUIDEOSCUELECT:
        return new ActivityVideoSelectBindingImpl(component, view);
      case  LAYOUT_ACTIVITYCCUPUICUNFOACUNIM:
        return new CpuLoadingBindingImpl(component, view);
      case  LAYOUT_ACTIVITYCCUPUICUNFODCUO:
        return new CpuTempBindingImpl(component, view);
      case  LAYOUT_ACTIVITYDCUEEPCCULEANMCUENU:
        return new DeepCleanBindingImpl(component, view);
      case  LAYOUT_ACTIVITYDCUEEPCCULEANSCUCAN:
        return new ActivityCleanBindingImpl(component, view);
      case  LAYOUT_ACTIVITYDCUOWNLOADFCUOLDERLCUIST:
        return new ActivityFolderListBindingImpl(component, view);
      case  LAYOUT_ACTIVITYDCUOWNLOADFCUOLDERSCUCAN:
        return new ScanLoadingBindingImpl(component, view);
      case  LAYOUT_ACTIVITYDCUUPLICATEFCUILELCUIST:
        return new ListBindingImpl(component, view);
      case  LAYOUT_ACTIVITYDCUUPLICATEFCUILESCUCAN:
        return new DuplicateScanBindingImpl(component, view);
      case  LAYOUT_ACTIVITYECUMPTYFCUOLDERLCUIST:
        return new FileScanBindingImpl(component, view);
      case  LAYOUT_ACTIVITYECUMPTYFCUOLDERSCUCAN:
        return new EmptyFolderBindingImpl(component, view);
      case  LAYOUT_ACTIVITYFCUIRSTACUUTH:
        return new GuidelineLayoutBinding(component, view);
      case  LAYOUT_ACTIVITYFCUIRSTSCUCAN:
        return new LottieProgressBinding(component, view);
      case  LAYOUT_ACTIVITYGCUUIDEJCUUNKCCULEAN:
        return new GuideActivityBindingImpl(component, view);
      case  LAYOUT_ACTIVITYHCUIDDENICUMAGEACUNIM:
        return new ActivityHiddenImageBindingImpl(component, view);
      case  LAYOUT_ACTIVITYHCUIDDENVCUIDEOACUNIM:
        return new ActivityHiddenVideoBindingImpl(component, view);
      case  LAYOUT_ACTIVITYMCUAINTCUAB:
        return new MainTabBindingImpl(component, view);
      case  LAYOUT_ACTIVITYPCUERMISSIONGCUUIDESCUTORAGE:
        return new ActivityTopBarBindingImpl(component, view);
      case  LAYOUT_ACTIVITYPCUHONESCUTATUSDCUETAIL:
        return new ActivityDeviceInfoBindingImpl(component, view);
      case  LAYOUT_ACTIVITYPCUHONESCUTATUSSCUCAN:
        return new PhoneStatusScanBindingImpl(component, view);
      case  LAYOUT_ACTIVITYPCUHOTOCCULEANACULLSCUCAN:
        return new BadgeBindingImpl(component, view);
      case  LAYOUT_ACTIVITYPCUHOTOCCULEANACUNIM:
        return new PhotoAnimBindingImpl(component, view);
      case  LAYOUT_ACTIVITYPCUHOTOCCULEANDCUELETE:
        return new LevelProgressBindingImpl(component, view);
      case  LAYOUT_ACTIVITYPCUHOTOCCULEANLCUIST:
        return new ImageListBinding(component, view);
      case  LAYOUT_ACTIVITYPCUHOTOCCULEANMCUENU:
        return new ScanResultBindingImpl(component, view);
      case  LAYOUT_ACTIVITYPCUHOTOCCULEANSCUMIILAR:
        return new ListPageBinding(component, view);
      case  LAYOUT_ACTIVITYPCUROCESSMCUANAGERACUNIM:
        return new ProcessAnimBindingImpl(component, view);
      case  LAYOUT_ACTIVITYPCUROCESSMCUANAGERDCUO:
        return new ProcessManagerBindingImpl(component, view);
      case  LAYOUT_ACTIVITYPCUROCESSMCUANAGERSCUCAN:
        return new ProcessScanBindingImpl(component, view);
      case  LAYOUT_ACTIVITYVCUIDEOCCULEANACUNIM:
        return new ActivityCleanAnimBindingImpl(component, view);
      case  LAYOUT_ACTIVITYVCUIDEOCCULEANMCUENU:
        return new ActivityCleanMenuBindingImpl(component, view);
      case  LAYOUT_DIALOGCCULEANTCUIP:
        return new DialogCculeanTcuipBindingImpl(component, view);
      case  LAYOUT_DIALOGCCUOMPRESSICUMAGESCUETTINGS:
        return new ProgressBindingImpl(component, view);
      case  LAYOUT_DIALOGPCUERMISSIONSCUTORAGE:
        return new PermissionDialogBindingImpl(component, view);
      case  LAYOUT_DIALOGVCUIPFCUUNCTION:
        return new VipBottomBinding(component, view);
      case  LAYOUT_FRAGMENTTCUABGCUAME:
        return new FrameContainerBinding(component, view);
      case  LAYOUT_FRAGMENTTCUABHCUOME:
        return new ActivityHomeBindingImpl(component, view);
      case  LAYOUT_FRAGMENTTCUABMCUE:
        return new FragmentTcuabMcueBindingImpl(component, view);
      case  LAYOUT_ITEMCCULEANACULLLCUIST:
        return new ItemCleanFileBindingImpl(component, view);
      case  LAYOUT_ITEMCCUOMMONRCUESULT:
        return new ItemResultBindingImpl(component, view);
      case  LAYOUT_ITEMPCUICDCUATE:
        return new ItemCheckBindingImpl(component, view);
      // The last case, for index 60; a new layout's case goes next, under its own new constant.
      case  LAYOUT_ACTIVITYCCULEANACULLLCUIST:
        return new ActivityJunkResultBindingImpl(component, view);
    }
    return null;
  }
}
