package com.ralvirex.premiumapp3.feed

import androidx.core.os.bundleOf
import com.ralvirex.premiumapp3.*
import com.ralvirex.premiumapp3.feeddata.*
import com.ralvirex.premiumapp3.utils.*

class GetAddressByQuery : BaseClass() {
    var payload: Payload<List<AppAddress>>? = null

    companion object {
        fun perform(query: String) = Tasks.Builder()
            .setUrl(AppGlobals.addressByQuery)
            .setBody(bundleOf("query" to query))
            .execute<GetAddressByQuery>()
    }
}
