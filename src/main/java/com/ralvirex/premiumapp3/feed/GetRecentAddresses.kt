package com.ralvirex.premiumapp3.feed

import android.os.Bundle
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.feeddata.AppAddress
import com.ralvirex.premiumapp3.utils.Tasks

class GetRecentAddresses : BaseClass() {
    var payload: Payload<List<AppAddress>>? = null

    companion object {
        fun perform(): Tasks.Deferred = Tasks.Builder()
            .setUrl(AppGlobals.recentAddresses)
            .setBody(Bundle())
            .execute<GetRecentAddresses>()
    }
}
