/*
 * Holds the views of layout activity_pcuhoto_cculean_mcuenu: five ConstraintLayouts, a
 * FrameLayout, a LinearLayout, and series of five views each named check, image, date and name,
 * where the first of each series has no number. All views arrive through the constructor and are
 * stored in final fields. Instances come either from the inflate overloads, which all pass that
 * layout id to ViewDataBinding.inflateInternal, or from bind on a view already inflated from it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import i.e.v.x.a.R;

public abstract class ScanResultBinding extends ViewDataBinding {
  /**
   * Filled from the constructor parameter adContainer; the field name differs from the parameter
   * name.
   */
  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView check2;

  @NonNull
  public final ImageView check3;

  @NonNull
  public final ImageView check4;

  @NonNull
  public final ImageView check5;

  @NonNull
  public final ConstraintLayout bigLayout;

  @NonNull
  public final ConstraintLayout blurryLayout;

  @NonNull
  public final ConstraintLayout duplicateLayout;

  @NonNull
  public final ConstraintLayout screenshotLayout;

  @NonNull
  public final ConstraintLayout similarLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView date2;

  @NonNull
  public final TextView date3;

  @NonNull
  public final TextView date4;

  @NonNull
  public final TextView date5;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView name3;

  @NonNull
  public final TextView name4;

  @NonNull
  public final TextView name5;

  /**
   * Takes 27 views by position. Many neighbouring parameters share a type: five ImageViews, five
   * ConstraintLayouts, five more ImageViews and ten TextViews. A call in the wrong order still
   * compiles and quietly stores the wrong views.
   */
  public ScanResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ImageView check, ImageView check2, ImageView check3, ImageView check4,
      ImageView check5, ConstraintLayout bigLayout, ConstraintLayout blurryLayout,
      ConstraintLayout duplicateLayout, ConstraintLayout screenshotLayout,
      ConstraintLayout similarLayout, ImageView image, ImageView image2, ImageView image3,
      ImageView image4, ImageView image5, LinearLayout backLayout, TextView date, TextView date2,
      TextView date3, TextView date4, TextView date5, TextView name, TextView name2, TextView name3,
      TextView name4, TextView name5) {
    // The component, root view and local field count go straight to ViewDataBinding before any
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ad = adContainer;
    this.check = check;
    this.check2 = check2;
    this.check3 = check3;
    this.check4 = check4;
    this.check5 = check5;
    this.bigLayout = bigLayout;
    this.blurryLayout = blurryLayout;
    this.duplicateLayout = duplicateLayout;
    this.screenshotLayout = screenshotLayout;
    this.similarLayout = similarLayout;
    this.image = image;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.backLayout = backLayout;
    this.date = date;
    this.date2 = date2;
    this.date3 = date3;
    this.date4 = date4;
    this.date5 = date5;
    this.name = name;
    this.name2 = name2;
    this.name3 = name3;
    this.name4 = name4;
    this.name5 = name5;
  }

  /**
   * Inflates with no parent by delegating with the default component. The two-argument overload
   * passes a null root and attachToRoot false.
   */
  @NonNull
  public static ScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated tree is added to root. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pcuhoto_cculean_mcuenu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pcuhoto_cculean_mcuenu, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating one, using the default component.
   */
  public static ScanResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands this class's layout id to the library's bind and narrows the returned ViewDataBinding to
   * ScanResultBinding.
   */
  @Deprecated
  public static ScanResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScanResultBinding)bind(component, view, R.layout.activity_pcuhoto_cculean_mcuenu);
  }
}
