package com.ralvirex.premiumapp3.feed

import androidx.core.os.bundleOf
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.feeddata.ThreeDSecureResult
import com.ralvirex.premiumapp3.utils.Tasks

class CheckTransactionStatus : BaseClass() {
    var payload: Payload<ThreeDSecureResult>? = null
    companion object {
        fun perform(transactionId: String?, delay: Long) = Tasks.Builder().setUrl(AppGlobals.transactionStatus).setBody(bundleOf("transactionId" to transactionId)).setDelay(delay).execute<CheckTransactionStatus>()
    }
}
