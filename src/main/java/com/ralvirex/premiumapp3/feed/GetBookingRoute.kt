package com.ralvirex.premiumapp3.feed

import com.google.android.gms.maps.model.LatLng
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.utils.Tasks

class GetBookingRoute : BaseClass() {
    var payload: Payload<List<LatLng>>? = null

    companion object {
        fun perform(bookingId: Int) = Tasks.Builder().setUrl(AppGlobals.bookingRoute).setBooking(bookingId).execute<GetBookingRoute>()
    }
}
