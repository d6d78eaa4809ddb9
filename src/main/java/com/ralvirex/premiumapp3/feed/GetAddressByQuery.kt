package com.ralvirex.premiumapp3.feed

import android.os.*
import com.ralvirex.premiumapp3.*
import com.ralvirex.premiumapp3.feeddata.*
import com.ralvirex.premiumapp3.utils.*

class GetAddressByQuery : BaseClass() {
    var payload: Payload<List<AppAddress>>? = null

    companion object {
        fun perform(query: String): Tasks.Deferred = Tasks.Builder()
            .setUrl(AppGlobals.addressByQuery)
            .setBody(Bundle().apply { putString("query", query) })
            .execute<GetAddressByQuery>()
    }
}
