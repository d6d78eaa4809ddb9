package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.feeddata.FlightDetails
import com.ralvirex.premiumapp3.utils.Bus

class EVENT_FLIGHT_AIRLINES_RESPONSE(val airlines: List<FlightDetails.Airline>) {
    init { Bus.post(this) }
}
