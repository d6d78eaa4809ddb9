package com.ralvirex.premiumapp3.feed

import androidx.core.os.bundleOf
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.feeddata.FlightDetails
import com.ralvirex.premiumapp3.utils.Tasks

class GetFlightsByAirportAndAirline : BaseClass() {
    var payload: Payload<List<FlightDetails>>? = null

    companion object {
        fun perform(airlineCode: String, date: String): Tasks.Deferred = Tasks.Builder()
            .setUrl(AppGlobals.flightsByAirportAndAirline)
            .setBody(bundleOf("airlineCode" to airlineCode, "date" to date))
            .execute<GetFlightsByAirportAndAirline>()
    }
}
