/*
 * Gives every holder one lookup helper that searches the row's item view. A missing id yields
 * null.
 */
package app.base.adapter

import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder that looks child views up by id (each holder's subclass keeps what it looks up).
 */
open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun getView(@IdRes id: Int): View? = itemView.findViewById(id)
}
