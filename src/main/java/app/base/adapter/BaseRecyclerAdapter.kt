/*
 * Generic base for list adapters. Subclasses supply viewHolder and convert, while the base owns
 * the list reference, row inflation and click routing. Click listeners are wired once per holder
 * in onCreateViewHolder, so child listeners have to be registered before the first rows are
 * created to reach every row.
 */
package app.base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * List adapter over mList: each row is inflated from layoutResId, wrapped by viewHolder and filled
 * by convert. Row clicks and clicks on registered child views go to the listeners with the row's
 * current position.
 */
abstract class BaseRecyclerAdapter<T, VH : BaseViewHolder>(
    @LayoutRes private val layoutResId: Int,
    private var list: MutableList<T>?
) : RecyclerView.Adapter<VH>() {

    val mList: MutableList<T>?
        get() = list

    private var onItemClickListener: OnItemClickListener<T>? = null
    /**
     * Keyed by view id, so registering an id again replaces its listener. The LinkedHashMap keeps
     * the order of registration.
     */
    private val childClickListeners = LinkedHashMap<Int, OnItemChildClickListener<T>>()

    abstract fun viewHolder(view: View): VH

    abstract fun convert(holder: VH, data: T, position: Int)

    /**
     * Only the reference changes; the caller has to notify the adapter, as the section adapters do
     * after each setMList.
     */
    fun setMList(list: MutableList<T>?) {
        this.list = list
    }

    fun setOnItemClickListener(listener: OnItemClickListener<T>?) {
        onItemClickListener = listener
    }

    fun addOnItemChildClickListener(@IdRes viewId: Int, listener: OnItemChildClickListener<T>) {
        childClickListeners[viewId] = listener
    }

    override fun getItemCount(): Int = mList?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        val holder = viewHolder(view)
        view.setOnClickListener { v ->
            val position = holder.bindingAdapterPosition
            // The position is read at click time, so a row that has moved reports where it is now.
            // NO_POSITION, seen during pending updates, is ignored.
            if (position != RecyclerView.NO_POSITION) onItemClickListener?.onItemClick(this, v, position)
        }
        for ((id, listener) in childClickListeners) {
            // If the layout lacks the id, getView returns null and no listener is set.
            holder.getView(id)?.setOnClickListener { v ->
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) listener.onItemChildClick(this, v, position)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // A null element is skipped, and the row keeps whatever it showed last.
        val data = mList?.get(position) ?: return
        convert(holder, data, position)
    }

    interface OnItemClickListener<T> {
        fun onItemClick(adapter: BaseRecyclerAdapter<T, *>, view: View?, position: Int)
    }

    interface OnItemChildClickListener<T> {
        fun onItemChildClick(adapter: BaseRecyclerAdapter<T, *>, view: View?, position: Int)
    }
}
