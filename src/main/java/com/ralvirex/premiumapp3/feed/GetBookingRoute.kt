package com.ralvirex.premiumapp3.feed

import android.os.Bundle
import com.ralvirex.premiumapp3.AppGlobals
import com.google.android.gms.maps.model.LatLng
import com.ralvirex.premiumapp3.utils.Tasks

class GetBookingRoute : BaseClass() {
    var payload: Payload<List<LatLng>>? = null

    companion object {
        fun perform(bookingId: Int): Tasks.Deferred {
            val bundle = Bundle().apply { putInt("bookingId", bookingId) }
            return Tasks.Builder()
                .setUrl(AppGlobals.bookingRoute)
                .setBody(Bundle(bundle))
                .setParameters(bundle)
                .execute<GetBookingRoute>()
        }
    }
}
