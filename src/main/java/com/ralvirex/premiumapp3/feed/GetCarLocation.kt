package com.ralvirex.premiumapp3.feed

import android.os.Bundle
import com.ralvirex.premiumapp3.AppGlobals
import com.google.android.gms.maps.model.LatLng
import com.ralvirex.premiumapp3.utils.Tasks

class GetCarLocation : BaseClass() {
    var payload: Payload<LatLng>? = null

    companion object {
        fun perform(bookingId: Int): Tasks.Deferred {
            val bundle = Bundle().apply { putInt("bookingId", bookingId) }
            return Tasks.Builder()
                .setUrl(AppGlobals.carLocation)
                .setBody(Bundle(bundle))
                .setParameters(bundle)
                .execute<GetCarLocation>()
        }
    }
}
