/*
 * Nests two adapters: the outer one draws one section per group and owns an ImageAdapter for that
 * section's grid. Check state lives on the shared CleanFileItem objects, so the select-all and the
 * grid cells change the same flags. Each change redraws the outer section, so its select-all
 * matches the cells, and calls onItemCheckListener so the page can read checkedList again.
 * closedSections holds the positions of collapsed sections.
 */
package app.clean.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.adapter.BaseRecyclerAdapter
import app.base.adapter.BaseViewHolder
import app.clean.model.CleanFileItem
import app.databinding.ItemCheckBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import i.e.v.x.a.R
import unnamed.formatterSize

/**
 * One section per group of files (a date): the date with the file count, the group's size and a
 * select-all check, and a 3-column grid of the files. Check state is kept on each item, so
 * checkedList reads back what the cells and the select-all have set.
 */
class CheckableImageAdapter(
    private val activity: Activity,
    private var data: List<List<CleanFileItem>> = ArrayList()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var onItemCheckListener: (() -> Unit)? = null
    /**
     * The set holds adapter positions, not groups. setData does not clear it, so a collapsed
     * position stays collapsed for whichever group lands there.
     */
    private val closedSections = HashSet<Int>()

    /** The checked files of each group; groups with nothing checked are left out. */
    val checkedList: List<List<CleanFileItem>>
        get() = data.map { group -> group.filter { it.isCheck } }.filter { it.isNotEmpty() }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<List<CleanFileItem>>) {
        this.data = data
        // All sections are redrawn, and their grids refilled, from the new lists.
        notifyDataSetChanged()
    }

    fun setOnItemCheckListener(onItemCheckListener: () -> Unit) {
        this.onItemCheckListener = onItemCheckListener
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemCheckBinding>(LayoutInflater.from(activity), R.layout.item_pcuic_dcuate, parent, false)
        // The holder is anonymous, and onBindViewHolder recovers the binding from the root view
        // through DataBindingUtil.getBinding.
        val holder = object : RecyclerView.ViewHolder(binding.root) {}
        binding.innerList.layoutManager = GridLayoutManager(activity, 3)
        binding.innerList.isNestedScrollingEnabled = false
        // Each outer holder creates its grid adapter once, and every bind only swaps that
        // adapter's list.
        binding.innerList.adapter = ImageAdapter(activity) {
            // A cell toggle can change the section's select-all, so the section is redrawn at its
            // current position.
            notifyItemChanged(holder.layoutPosition)
            onItemCheckListener?.invoke()
        }
        // The date opens or closes the section's grid.
        binding.clickView.setOnClickListener {
            val position = holder.layoutPosition
            // remove returns true for a closed section, which opens it; otherwise the position is
            // added and the section closes. For example, with section 2 closed, a click removes 2
            // and the section reopens.
            if (!closedSections.remove(position)) closedSections.add(position)
            notifyItemChanged(position)
        }
        // The size checks the whole group, or unchecks it when every file is already checked.
        binding.clickView2.setOnClickListener {
            val group = data[holder.layoutPosition]
            // With 3 files and 2 checked, all is false, so all 3 become checked. With all 3
            // checked, all 3 become unchecked. An empty group has nothing to change.
            val isCheck = !group.all { it.isCheck }
            group.forEach { it.isCheck = isCheck }
            notifyItemChanged(holder.layoutPosition)
            onItemCheckListener?.invoke()
        }
        return holder
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val group = data[position]
        val binding = DataBindingUtil.getBinding<ItemCheckBinding>(holder.itemView)!!
        // The date comes from the first file, so an empty group shows an empty date and (0).
        binding.tvSize.text = "${group.firstOrNull()?.date ?: ""} (${group.size})"
        // A missing file counts as 0 bytes in the group's total.
        binding.size.text = formatterSize(group.sumOf { it.file?.length() ?: 0L })
        // An empty group never shows as all-checked, even though all over an empty list is true.
        binding.check.isChecked = group.isNotEmpty() && group.all { it.isCheck }
        binding.checkOpen.isChecked = !closedSections.contains(position)
        // The grid is hidden but still refilled below, so reopening the section shows current
        // data.
        binding.innerList.visibility = if (binding.checkOpen.isChecked) View.VISIBLE else View.GONE
        (binding.innerList.adapter as ImageAdapter).apply {
            // The list is a copy, but the items in it are the same objects, so a cell toggle
            // changes the outer group's items too.
            setMList(group.toMutableList())
            notifyDataSetChanged()
        }
    }

    /**
     * Grid cells of one group: the picture (a video's frame, with the play mark), its size and the
     * check mark. A tap flips the file's check and then calls onCheck.
     */
    class ImageAdapter(private val activity: Activity, private val onCheck: () -> Unit) :
        BaseRecyclerAdapter<CleanFileItem, ImageAdapter.InnerViewHolder>(R.layout.item_pcuhoto_cculean_scuimilar_icutem, ArrayList()) {

        /**
         * One set of request options is shared by all cells: full disk caching, one default image
         * as placeholder and on error, and a centre crop.
         */
        private val options = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.icon_dcuefault_icumage)
            .error(R.drawable.icon_dcuefault_icumage)
            .centerCrop()

        init {
            setOnItemClickListener(object : OnItemClickListener<CleanFileItem> {
                override fun onItemClick(adapter: BaseRecyclerAdapter<CleanFileItem, *>, view: View?, position: Int) {
                    // The item is looked up at tap time from the current list and flipped in
                    // place, and that shared object is what the section's select-all reads.
                    val item = mList?.get(position) ?: return
                    item.isCheck = !item.isCheck
                    notifyItemChanged(position)
                    onCheck()
                }
            })
        }

        override fun viewHolder(view: View): InnerViewHolder {
            return InnerViewHolder(view)
        }

        class InnerViewHolder(view: View) : BaseViewHolder(view) {
            val mImageIv: ImageView? = getView(R.id.ivImage) as ImageView?
            val mPlayIv: ImageView? = getView(R.id.ivPlay) as ImageView?
            val mSizeTv: TextView? = getView(R.id.tvSize) as TextView?
            val mCheckIv: ImageView? = getView(R.id.ivCheck) as ImageView?
        }

        override fun convert(holder: InnerViewHolder, data: CleanFileItem, position: Int) {
            holder.mImageIv?.let {
                Glide.with(activity).load(data.file).apply(options).into(it)
            }
            holder.mPlayIv?.visibility = if (data.isVideo) View.VISIBLE else View.GONE
            // A missing file shows a size of 0.
            holder.mSizeTv?.text = formatterSize(data.file?.length() ?: 0L)
            // The mark is set on every bind, so a recycled cell shows its own item's state.
            holder.mCheckIv?.setImageResource(if (data.isCheck) R.drawable.icon_ccuhecked else R.drawable.icon_ucunchecked)
        }
    }
}
