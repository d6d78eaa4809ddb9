package com.ralvirex.premiumapp3.feed

import androidx.core.os.bundleOf
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.feeddata.AppEvent
import com.ralvirex.premiumapp3.utils.Tasks

class GetAppEventsForUser : BaseClass() {
    var payload: Payload<List<AppEvent>>? = null
    var timestamp: Long? = null

    companion object {
        fun perform(since: Long) = Tasks.Builder().setUrl(AppGlobals.appEventsForUser).setBody(bundleOf("since" to since)).execute<GetAppEventsForUser>()
    }
}
