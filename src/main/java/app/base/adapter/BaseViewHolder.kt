package app.base.adapter

import android.util.SparseArray
import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder that looks child views up by id once and keeps them.
 */
open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val views = SparseArray<View>()

    fun getView(@IdRes id: Int): View? {
        var v = views.get(id)
        if (v == null) {
            v = itemView.findViewById(id)
            if (v != null) views.put(id, v)
        }
        return v
    }
}
