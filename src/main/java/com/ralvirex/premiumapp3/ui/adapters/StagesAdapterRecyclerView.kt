package com.ralvirex.premiumapp3.ui.adapters

import android.annotation.*
import android.view.*
import androidx.recyclerview.widget.*
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.databinding.*
import com.ralvirex.premiumapp3.feeddata.*

/**
 * Rows of addresses. With [stageLabels] each row is a journey stage named by its position (pickup,
 * stops, destination) and may be empty; otherwise each row is a found, recent or favourite address.
 */
class StagesAdapterRecyclerView(private val stageLabels: Boolean, private val onClick: (Int) -> Unit) :
    RecyclerView.Adapter<StagesAdapterRecyclerView.ViewHolder>() {
    var items: List<AppAddress?> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var selected = -1
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class ViewHolder(val binding: AddressSearchListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(AddressSearchListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val context = holder.binding.root.context
        if (stageLabels) {
            holder.binding.title.setText(STAGE_NAMES[position])
            holder.binding.subtitle.text = item?.address ?: context.getString(R.string.address_not_set)
        } else {
            holder.binding.title.text = item?.name ?: item?.address
            holder.binding.subtitle.text = if (item?.name == null) item?.postcode else item?.address
        }
        holder.binding.root.alpha = if (selected < 0 || position == selected) 1f else 0.6f
        holder.binding.root.setOnClickListener(AdapterClickListener(this, position, 1))
    }

    companion object {
        private val STAGE_NAMES = intArrayOf(R.string.address_pickup_hint, R.string.address_stop_1, R.string.address_stop_2, R.string.address_destination_hint)

        @JvmStatic
        fun handleClick(adapter: StagesAdapterRecyclerView, position: Int, view: View) {
            adapter.onClick(position)
        }
    }
}
