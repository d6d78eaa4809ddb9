package com.ralvirex.premiumapp3.feed

import android.os.Bundle
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.utils.Tasks

class ValidateTravelProgramQA : BaseClass() {
    var payload: Payload<String>? = null

    companion object {
        fun perform(programId: Int, answer: String): Tasks.Deferred = Tasks.Builder()
            .setUrl(AppGlobals.validateTravelProgramQA)
            .setBody(Bundle().apply { putInt("programId", programId); putString("answer", answer) })
            .execute<ValidateTravelProgramQA>()
    }
}
