package com.ralvirex.premiumapp3.feeddata

data class FlightDetails(
    var flightAirline: Airline = Airline(),
    var flightCodeAndNumber: String = "",
    var departureAirportCode: String = "",
    var departureTime: String = "",
    var arrivalAirportCode: String = "",
    var arrivalTime: String = ""
) {
    data class Airline(var name: String = "", var code: String = "")

    override fun toString() = "$flightCodeAndNumber  ${flightAirline.name}  $departureTime"
}
