package com.ralvirex.premiumapp3.feed

import androidx.core.os.bundleOf
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.feeddata.FlightDetails
import com.ralvirex.premiumapp3.utils.Tasks

class GetAirlines : BaseClass() {
    var payload: Payload<List<FlightDetails.Airline>>? = null

    companion object {
        fun perform(query: String): Tasks.Deferred = Tasks.Builder()
            .setUrl(AppGlobals.flightAirlines)
            .setBody(bundleOf("query" to query))
            .execute<GetAirlines>()
    }
}
