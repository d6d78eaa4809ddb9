package com.ralvirex.premiumapp3.feed

import com.ralvirex.premiumapp3.utils.Tasks

class GetBlobPreference : BaseClass() {
    var payload: Payload<String>? = null

    companion object {
        fun perform(url: String): Tasks.Deferred = Tasks.Builder()
            .setUrl(url)
            .setMethod(Tasks.Method.GET)
            .execute<GetBlobPreference>()
    }
}
