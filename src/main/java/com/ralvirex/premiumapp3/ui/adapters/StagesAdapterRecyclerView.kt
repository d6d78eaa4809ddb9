package com.ralvirex.premiumapp3.ui.adapters

import android.view.*
import androidx.recyclerview.widget.*
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.databinding.*
import com.ralvirex.premiumapp3.feeddata.*
import kotlin.properties.Delegates.observable

class StagesAdapterRecyclerView(private val stageLabels: Boolean, private val onClick: (Int) -> Unit) :
    RecyclerView.Adapter<StagesAdapterRecyclerView.ViewHolder>() {
    var items: List<AppAddress?> by observable(emptyList()) { _, _, _ -> notifyDataSetChanged() }

    class ViewHolder(val binding: AddressSearchListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(AddressSearchListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.run {
            if (stageLabels) {
                title.setText(STAGE_NAMES[position])
                subtitle.text = item?.address
            } else {
                title.text = item?.name ?: item?.address
                subtitle.text = if (item?.name == null) item?.postcode else item.address
            }
            root.setOnClickListener(AdapterClickListener(this@StagesAdapterRecyclerView, position, 1))
        }
    }

    companion object {
        private val STAGE_NAMES = intArrayOf(R.string.address_pickup_hint, R.string.address_stop_1, R.string.address_stop_2, R.string.address_destination_hint)

        @JvmStatic fun handleClick(adapter: StagesAdapterRecyclerView, position: Int, view: View) = adapter.onClick(position)
    }
}
