/*
 * Holds every id-carrying view of the junk-result layout as a final field, set once in the
 * constructor. Besides the three sections there is a back control, title, total size and message
 * texts, an ad container and a clean Button. Callers build it with an inflate overload or wrap an
 * existing root with bind; both go through ViewDataBinding, which picks the concrete subclass. The
 * constructor's parameter order is the order in which the subclass casts its slots, so the two
 * must change together.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import i.e.v.x.a.R;

/**
 * Typed views for layout activity_cculean_acull_lcuist: the junk found, in three sections (apk, log, temp files),
 * each with its size, an open/close switch, a select-all check and its file list.
 */
public abstract class ActivityJunkResultBinding extends ViewDataBinding {

    /**
     * Found under R.id.mTopBackLl; several fields here are named differently from their ids, such
     * as sizeText from tvSize and apkHeader from clApk.
     */
    @NonNull
    public final LinearLayout backLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView sizeText;

    @NonNull
    public final TextView msgText;

    /**
     * Header row of the apk section; logHeader and tempHeader play the same role for their
     * sections.
     */
    @NonNull
    public final LinearLayout apkHeader;

    @NonNull
    public final TextView apkTitle;

    @NonNull
    public final TextView apkSize;

    /**
     * Typed CheckBox like apkCheck, so both report their state through isChecked.
     */
    @NonNull
    public final CheckBox apkSwitch;

    @NonNull
    public final CheckBox apkCheck;

    /**
     * Nothing in this binding sets an adapter or layout manager on the list.
     */
    @NonNull
    public final RecyclerView apkList;

    @NonNull
    public final LinearLayout logHeader;

    @NonNull
    public final TextView logTitle;

    @NonNull
    public final TextView logSize;

    @NonNull
    public final CheckBox logSwitch;

    @NonNull
    public final CheckBox logCheck;

    @NonNull
    public final RecyclerView logList;

    @NonNull
    public final LinearLayout tempHeader;

    @NonNull
    public final TextView tempTitle;

    @NonNull
    public final TextView tempSize;

    @NonNull
    public final CheckBox tempSwitch;

    @NonNull
    public final CheckBox tempCheck;

    @NonNull
    public final RecyclerView tempList;

    @NonNull
    public final FrameLayout ad;

    /**
     * cleanButton is found under R.id.bottomBt in the subclass, so the field name and the id
     * differ.
     */
    @NonNull
    public final Button cleanButton;

    /**
     * Parameters follow slots 1 to 24 in the subclass: the back control and texts first, then the
     * apk, log and temp groups of six, then ad and cleanButton. Moving one parameter without
     * moving its cast shifts every later view to the wrong field or fails the cast.
     */
    public ActivityJunkResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout backLayout, TextView titleText, TextView sizeText, TextView msgText,
            LinearLayout apkHeader, TextView apkTitle, TextView apkSize, CheckBox apkSwitch,
            CheckBox apkCheck, RecyclerView apkList, LinearLayout logHeader, TextView logTitle,
            TextView logSize, CheckBox logSwitch, CheckBox logCheck, RecyclerView logList,
            LinearLayout tempHeader, TextView tempTitle, TextView tempSize, CheckBox tempSwitch,
            CheckBox tempCheck, RecyclerView tempList, FrameLayout ad, Button cleanButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backLayout = backLayout;
        this.titleText = titleText;
        this.sizeText = sizeText;
        this.msgText = msgText;
        this.apkHeader = apkHeader;
        this.apkTitle = apkTitle;
        this.apkSize = apkSize;
        this.apkSwitch = apkSwitch;
        this.apkCheck = apkCheck;
        this.apkList = apkList;
        this.logHeader = logHeader;
        this.logTitle = logTitle;
        this.logSize = logSize;
        this.logSwitch = logSwitch;
        this.logCheck = logCheck;
        this.logList = logList;
        this.tempHeader = tempHeader;
        this.tempTitle = tempTitle;
        this.tempSize = tempSize;
        this.tempSwitch = tempSwitch;
        this.tempCheck = tempCheck;
        this.tempList = tempList;
        this.ad = ad;
        this.cleanButton = cleanButton;
    }

    @NonNull
    public static ActivityJunkResultBinding inflate(@NonNull LayoutInflater inflater) {
        // The non-deprecated overloads pass DataBindingUtil's default component to the deprecated
        // ones, which do the inflating.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityJunkResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_cculean_acull_lcuist, null, false, component);
    }

    @NonNull
    public static ActivityJunkResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityJunkResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_cculean_acull_lcuist, root, attachToRoot, component);
    }

    public static ActivityJunkResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityJunkResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of activity_cculean_acull_lcuist.
        return (ActivityJunkResultBinding) ViewDataBinding.bind(component, view, R.layout.activity_cculean_acull_lcuist);
    }
}
