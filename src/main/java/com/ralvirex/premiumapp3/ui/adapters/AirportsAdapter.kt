package com.ralvirex.premiumapp3.ui.adapters

import android.content.Context
import android.widget.*
import com.ralvirex.premiumapp3.feeddata.FlightDetails

class AirportsAdapter(context: Context?) :
    ArrayAdapter<FlightDetails>(context!!, android.R.layout.simple_dropdown_item_1line) {
    private var airlines = listOf<FlightDetails>()
    private var flights = listOf<FlightDetails>()
    private var shown = listOf<FlightDetails>()

    fun setAirlines(airlines: List<FlightDetails.Airline>) { this.airlines = airlines.map { FlightDetails(it, it.code) } }

    fun setFlightDetails(flights: List<FlightDetails>) { this.flights = flights }

    fun clearData() {
        airlines = listOf()
        flights = listOf()
    }

    override fun getCount() = shown.size

    override fun getItem(position: Int): FlightDetails = shown[position]

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?) = FilterResults().apply {
            val text = constraint?.toString().orEmpty()
            values = flights.ifEmpty { airlines }.filter {
                it.flightCodeAndNumber.contains(text, true) || it.flightAirline.name.contains(text, true)
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            shown = results.values as List<FlightDetails>
            notifyDataSetChanged()
        }
    }
}
