/*
 * Each outer row owns a CleanFileAdapter built once in viewHolder and refilled with its group's
 * files in convert. Every section's inner adapter gets the same onFileClickListener, so a tap
 * reports that section's adapter and the row's position inside the group, not the section's
 * position in the outer list.
 */
package app.clean.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.adapter.BaseRecyclerAdapter
import app.base.adapter.BaseViewHolder
import app.clean.model.FileItem
import i.e.v.x.a.R

/**
 * One section per group of duplicate files, each a list of file rows (CleanFileAdapter). A tap
 * on a row goes to onFileClickListener with the group's own adapter and the row's position in it.
 */
class DuplicateFileAdapter(
    private val activity: Activity,
    mList: MutableList<List<FileItem>>?,
    private val onFileClickListener: OnItemClickListener<FileItem>
) : BaseRecyclerAdapter<List<FileItem>, DuplicateFileAdapter.InnerViewHolder>(
    R.layout.item_dcuuplicate_fcuiles_scuection,
    mList
) {

    override fun viewHolder(view: View): InnerViewHolder {
        val holder = InnerViewHolder(view)
        holder.mSectionRv?.apply {
            layoutManager = LinearLayoutManager(activity)
            isNestedScrollingEnabled = false
            // Item animations are switched off for the nested list.
            itemAnimator = null
            adapter = CleanFileAdapter(activity, ArrayList(), "page_duplicate_files_list").apply {
                setOnItemClickListener(onFileClickListener)
            }
        }
        return holder
    }

    class InnerViewHolder(view: View) : BaseViewHolder(view) {
        val mSectionRv: RecyclerView? = getView(R.id.mSectionRv) as RecyclerView?
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: InnerViewHolder, data: List<FileItem>, position: Int) {
        (holder.mSectionRv?.adapter as CleanFileAdapter?)?.apply {
            // The group list is copied before it is handed to the inner adapter, but the FileItem
            // objects are the same ones.
            setMList(data.toMutableList())
            notifyDataSetChanged()
        }
    }
}
