// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime, not served here): a layout id -> binding registry.
package androidx.databinding;

import android.view.View;

/**
 * Only the single-view getDataBinder is declared, unlike the library's mapper, which also maps
 * view arrays and layout tags.
 */
public abstract class DataBinderMapper {

    /** The binding for a root view inflated from layoutId, or null when this mapper does not know the layout. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
