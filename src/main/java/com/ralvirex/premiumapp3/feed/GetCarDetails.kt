package com.ralvirex.premiumapp3.feed

import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.utils.Tasks

class GetCarDetails : BaseClass() {
    var payload: Payload<CarDetails>? = null

    class CarDetails(var driverName: String? = null, var vehicleCallSign: String? = null, var registration: String? = null, var description: String? = null, var telephone: String? = null)

    companion object {
        fun perform(bookingId: Int) = Tasks.Builder().setUrl(AppGlobals.carDetails).setBooking(bookingId).execute<GetCarDetails>()
    }
}
