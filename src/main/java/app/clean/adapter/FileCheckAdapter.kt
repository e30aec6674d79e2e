/*
 * Shows CleanFileItem rows with a name, size, icon and checkbox, and keeps each row's check state
 * in the item itself. onCreateViewHolder inflates an ItemCleanFileBinding and wires a row click
 * that flips isCheck, recolours the size text and calls the optional listener. onBindViewHolder
 * gets that binding back from itemView through DataBindingUtil.getBinding, so every holder has to
 * come from onCreateViewHolder. checkAll, getCheckedList and getUnCheckedList read or overwrite
 * the same isCheck flags the clicks change.
 */
package app.clean.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.clean.model.CleanFileItem
import app.databinding.ItemCleanFileBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import app.util.StringUtils
import app.common.Logger
import i.e.v.x.a.R
import unnamed.formatterSize

class FileCheckAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var data: MutableList<CleanFileItem> = ArrayList()
    /**
     * Called with no arguments after each row click has stored the new check state; checkAll does
     * not call it.
     */
    private var onItemCheckListener: (() -> Unit)? = null

    private val options = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .timeout(30 * 1000)
        .error(R.drawable.icon_dcuefault_acupk)
        .placeholder(R.drawable.icon_dcuefault_acupk)
        .centerCrop()
    private val option = RequestOptions()
            .transforms(CenterCrop(), RoundedCorners(100))

    /**
     * Set only by the secondary constructors; the no-argument constructor leaves it unset, and
     * both the create and bind steps read it, so the adapter must be built with a Context.
     */
    private lateinit var context: Context

    /**
     * 0, the default, shows each item's own icon path; any other value shows a generic file icon.
     */
    private var type = 0

    constructor(context: Context) : this() {
        this.context = context
    }

    /**
     * The caller's list is kept by reference, so changes made through either side are shared.
     */
    constructor(context: Context, data: MutableList<CleanFileItem>, type: Int) : this() {
        this.context = context
        this.data = data
        this.type = type
    }

    private fun loadImage(context: Context, path: String, imageView: ImageView) {
        Glide.with(context)
            .load(path)
            .apply(options)
            .into(imageView)
    }

    /**
     * Rebinds every row so the checkboxes and size colours match the new flags.
     */
    fun checkAll(isCheck: Boolean) {
        data.forEach { s -> s.isCheck = isCheck }
        notifyDataSetChanged()
    }

    /**
     * filter returns a new list in the adapter's order; it is empty when nothing is checked.
     */
    fun getCheckedList(): List<CleanFileItem> {
        return data.filter { it.isCheck }
    }

    fun getUnCheckedList(): List<CleanFileItem> {
        return data.filter { !it.isCheck }
    }

    /**
     * Holds no fields; rows are reached through the binding attached to itemView.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        // Each item must have a non-null file, or the non-null assertions here and at the size
        // line throw.
        val name = item.file!!.name
        val binding = DataBindingUtil.getBinding<ItemCleanFileBinding>(holder.itemView)!!
        // type 0 shows each item's own icon, other types a generic file icon
        if (type == 0) {
            // A null path becomes an empty string, so one emptiness check covers both cases.
            val iconPath = item.iconPath ?: ""
            if (StringUtils.isEmpty(iconPath)) {
                Logger.log("$name icon is empty?")
                binding.ivIcon.setImageResource(R.drawable.icon_dcuefault_acupk)
            } else {
                loadImage(context, iconPath, binding.ivIcon)
            }
        } else {
            binding.ivIcon.setBackgroundResource(R.drawable.icon_fcuiles_cculean)
        }
        binding.tvName.text = name
        // Passes the file's length() in bytes to formatterSize.
        binding.tvSize.text = formatterSize(item.file!!.length())
        val isCheck = item.isCheck
        binding.cbCheck.isChecked = isCheck
        // Checked rows show the size in title_base and unchecked ones in text_file_size_gray; the
        // click handler applies the same rule without a rebind.
        if (isCheck) {
            binding.tvSize.setTextColor(ContextCompat.getColor(context, R.color.title_base))
        } else {
            binding.tvSize.setTextColor(ContextCompat.getColor(context, R.color.text_file_size_gray))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemCleanFileBinding>(LayoutInflater.from(context), R.layout.item_cculean_acull_lcuist, parent, false)
        val holder = MyViewHolder(binding.root)
        binding.llItem.setOnClickListener {
            val newCheck = !binding.cbCheck.isChecked
            binding.cbCheck.isChecked = newCheck
            // layoutPosition is read at click time, not at creation, so it follows whatever row
            // this holder currently shows; storing the flag keeps the state when the row is
            // rebound later.
            data[holder.layoutPosition].isCheck = newCheck
            // The flag is stored first, so a listener calling getCheckedList already sees this
            // click.
            onItemCheckListener?.invoke()
            if (binding.cbCheck.isChecked) {
                binding.tvSize.setTextColor(ContextCompat.getColor(context, R.color.title_base))
            } else {
                binding.tvSize.setTextColor(ContextCompat.getColor(context, R.color.text_file_size_gray))
            }
        }
        return holder
    }

    fun setOnItemCheckListener(onItemCheckListener: () -> Unit) {
        this.onItemCheckListener = onItemCheckListener
    }
}
