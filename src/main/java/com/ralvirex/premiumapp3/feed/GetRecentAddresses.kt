package com.ralvirex.premiumapp3.feed

import android.os.*
import com.ralvirex.premiumapp3.*
import com.ralvirex.premiumapp3.feeddata.*
import com.ralvirex.premiumapp3.utils.*

class GetRecentAddresses : BaseClass() {
    var payload: Payload<List<AppAddress>>? = null

    companion object {
        fun perform() = Tasks.Builder()
            .setUrl(AppGlobals.recentAddresses)
            .setBody(Bundle())
            .execute<GetRecentAddresses>()
    }
}
