package com.ralvirex.premiumapp3.ui.adapters

import android.view.*
import androidx.recyclerview.widget.*
import com.ralvirex.premiumapp3.databinding.*
import com.ralvirex.premiumapp3.feeddata.EnhancedPopular.MeetingPoint
import kotlin.properties.Delegates.observable

class MeetingPointAdapter(private val onSelected: (MeetingPoint) -> Unit) : RecyclerView.Adapter<MeetingPointAdapter.ViewHolder>() {
    var items by observable(emptyList<MeetingPoint>()) { _, _, _ -> notifyDataSetChanged() }

    class ViewHolder(val binding: AddressSearchListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            @JvmStatic fun handleClick(adapter: MeetingPointAdapter, position: Int, view: View) = adapter.onSelected(adapter.items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(AddressSearchListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.title.text = item.name
        holder.binding.subtitle.text = item.description
        holder.binding.root.setOnClickListener(AdapterClickListener(this, position, 0))
    }
}
