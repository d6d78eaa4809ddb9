package com.ralvirex.premiumapp3.feed

import android.os.Bundle
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.feeddata.AppEvent
import com.ralvirex.premiumapp3.utils.Tasks

/**
 * Events newer than since (ms); the answer's timestamp is the next since.
 */
class GetAppEventsForUser : BaseClass() {
    var payload: Payload<List<AppEvent>>? = null
    var timestamp: Long? = null

    companion object {
        fun perform(since: Long): Tasks.Deferred = Tasks.Builder()
            .setUrl(AppGlobals.appEventsForUser)
            .setBody(Bundle().apply { putLong("since", since) })
            .execute<GetAppEventsForUser>()
    }
}
