package com.ralvirex.premiumapp3.feed

import android.os.Bundle
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.utils.Tasks

class GetTravelPrograms : BaseClass() {
    var payload: Payload<List<TravelProgram>>? = null

    class TravelProgram(var id: Int = 0, var name: String? = null, var question: String? = null)

    companion object {
        fun perform(): Tasks.Deferred = Tasks.Builder()
            .setUrl(AppGlobals.travelPrograms)
            .setBody(Bundle())
            .execute<GetTravelPrograms>()
    }
}
