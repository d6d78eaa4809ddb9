package com.ralvirex.premiumapp3.feed

import com.google.android.gms.maps.model.LatLng
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.utils.Tasks

class GetCarLocation : BaseClass() {
    var payload: Payload<LatLng>? = null

    companion object {
        fun perform(bookingId: Int) = Tasks.Builder().setUrl(AppGlobals.carLocation).setBooking(bookingId).execute<GetCarLocation>()
    }
}
