/*
 * Binds PhotoGroup sections, each with a date header, total size, select-all mark, expand arrow
 * and a nested three-column grid of its PhotoItem list. A group counts as fully selected when
 * countAll equals countSelect, which sets both the mark and the size colour. isOpen shows or hides
 * the grid and flips the arrow. Each nested RecyclerView is set up once, with a PhotoGridAdapter
 * that forwards item clicks to the listener given to the constructor; later binds only replace
 * that grid's list.
 */
package app.clean.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.clean.model.PhotoGroup
import app.clean.model.PhotoItem
import app.ui.CompressImageSelectActivity
import app.base.adapter.BaseRecyclerAdapter
import app.base.adapter.BaseViewHolder
import i.e.v.x.a.R

class PhotoGroupAdapter(
    private val activity: Activity,
    mLayoutResId: Int = 0,
    mList: MutableList<PhotoGroup>? = ArrayList(),
    private val onItemClickListener: BaseRecyclerAdapter.OnItemClickListener<PhotoItem>
) :
    BaseRecyclerAdapter<PhotoGroup, PhotoGroupAdapter.InnerViewHolder>(mLayoutResId, mList) {
    /**
     * Both colours are resolved once here instead of on every bind.
     */
    private val colorGreen = ContextCompat.getColor(activity, R.color.title_base)
    private val colorGray = ContextCompat.getColor(activity, R.color.text_file_size_gray)
    override fun viewHolder(view: View): InnerViewHolder {
        return InnerViewHolder(view)
    }

    class InnerViewHolder(view: View) : BaseViewHolder(view) {
        val mDateTv: TextView? = getView(R.id.mCalsTimeTv) as TextView?
        val mArrowIv: ImageView? = getView(R.id.mCalsArrowIv) as ImageView?
        val mSizeTv: TextView? = getView(R.id.mCalsSizeTv) as TextView?
        val mSelectIv: ImageView? = getView(R.id.mCalsSelectIv) as ImageView?
        val mRv: RecyclerView? = getView(R.id.mCalsRv) as RecyclerView?
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: InnerViewHolder, data: PhotoGroup, position: Int) {
        holder.mDateTv?.text = data.desTimestamp
        // With countAll 5 and countSelect 5 the checked mark and colorGreen show; with countSelect
        // 4 it is unchecked and gray. An empty group has 0 and 0, so it counts as fully selected.
        val isAllSelect = data.countAll == data.countSelect
        if (holder.mSelectIv !== null) {
            if (isAllSelect)
                holder.mSelectIv.setImageResource(R.drawable.icon_ccuhecked)
            else holder.mSelectIv.setImageResource(R.drawable.icon_ucunchecked)
        }
        if (holder.mSizeTv !== null) {
            holder.mSizeTv.text = data.desLength
            if (isAllSelect)
                holder.mSizeTv.setTextColor(colorGreen)
            else holder.mSizeTv.setTextColor(colorGray)
        }
        // GONE takes the grid out of the layout, so a closed group takes only its header row.
        data.apply {
            if (this.isOpen) {
                holder.mRv?.visibility = View.VISIBLE
                holder.mArrowIv?.setImageResource(R.drawable.icon_scuection_acurrow_ucup)
            } else {
                holder.mRv?.visibility = View.GONE
                holder.mArrowIv?.setImageResource(R.drawable.icon_scuection_acurrow_dcuown)
            }
        }
        holder.mRv?.apply {
            // A null adapter marks the first bind of this holder's grid; doing the setup only here
            // stops addItemDecoration from stacking another decoration on each rebind.
            if (adapter == null) {
                val gridAdapter =
                    PhotoGridAdapter(
                        activity,
                        R.layout.item_pcuhoto_cculean_acull_lcuist_icutem,
                        data.photos
                    )
                gridAdapter.setOnItemClickListener(onItemClickListener)
                // Three photos per row.
                layoutManager = GridLayoutManager(activity, 3)
                val decoration =
                    CompressImageSelectActivity.ResizeItemDecoration(activity)
                decoration.init()
                addItemDecoration(decoration)
                // These settings stop the grid from scrolling separately inside the outer list,
                // and a null itemAnimator removes change animations when the grid reloads.
                isNestedScrollingEnabled = false
                setFadingEdgeLength(0)
                itemAnimator = null
                overScrollMode = View.OVER_SCROLL_NEVER
                setAdapter(gridAdapter)
            } else {
                // A recycled holder keeps its grid adapter from the branch above, so only the
                // group's photo list is swapped in and redrawn.
                val gridAdapter = adapter as PhotoGridAdapter
                gridAdapter.setMList(data.photos)
                gridAdapter.notifyDataSetChanged()
            }
        }
    }

}
