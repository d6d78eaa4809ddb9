package com.ralvirex.premiumapp3.feed

import android.os.Bundle
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.feeddata.AppAddress
import com.ralvirex.premiumapp3.utils.Tasks

class GetAddressByQuery : BaseClass() {
    var payload: Payload<List<AppAddress>>? = null

    companion object {
        fun perform(query: String): Tasks.Deferred = Tasks.Builder()
            .setUrl(AppGlobals.addressByQuery)
            .setBody(Bundle().apply { putString("query", query) })
            .execute<GetAddressByQuery>()
    }
}
