/*
 * Binds layout R.layout.activity_mcuain_tcuab, exposing a BottomNavigationView and a ViewPager2 as
 * final fields. The inflate overloads reach ViewDataBinding.inflateInternal and the bind overloads
 * reach ViewDataBinding.bind. DataBindingUtil's default component is used when none is given, and
 * MainTabBindingImpl supplies the two views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import i.e.v.x.a.R;

public abstract class MainTabBinding extends ViewDataBinding {

    @NonNull
    public final BottomNavigationView navigationBar;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Only the two widgets are stored here; MainTabBindingImpl keeps the root LinearLayout as
     * rootLayout.
     */
    public MainTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BottomNavigationView navigationBar, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigationBar = navigationBar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static MainTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, which stays null unless the app registered one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The tree is inflated without a parent, so it is not attached anywhere and its root gets
        // no layout params from a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_mcuain_tcuab, null, false, component);
    }

    @NonNull
    public static MainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root; false uses root only for layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_mcuain_tcuab, root, attachToRoot, component);
    }

    public static MainTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainTabBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of R.layout.activity_mcuain_tcuab for the cast to hold.
        return (MainTabBinding) ViewDataBinding.bind(component, view, R.layout.activity_mcuain_tcuab);
    }
}
