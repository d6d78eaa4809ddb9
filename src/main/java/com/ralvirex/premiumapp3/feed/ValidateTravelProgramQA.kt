package com.ralvirex.premiumapp3.feed

import androidx.core.os.bundleOf
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.utils.Tasks

class ValidateTravelProgramQA : BaseClass() {
    var payload: Payload<String>? = null

    companion object {
        fun perform(programId: Int, answer: String): Tasks.Deferred = Tasks.Builder()
            .setUrl(AppGlobals.validateTravelProgramQA)
            .setBody(bundleOf("programId" to programId, "answer" to answer))
            .execute<ValidateTravelProgramQA>()
    }
}
