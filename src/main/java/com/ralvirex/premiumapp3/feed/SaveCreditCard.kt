package com.ralvirex.premiumapp3.feed

import android.os.Bundle
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.feeddata.ThreeDSecureResult
import com.ralvirex.premiumapp3.utils.Tasks

class SaveCreditCard : BaseClass() {
    var payload: Payload<ThreeDSecureResult>? = null
    companion object {
        fun perform(card: Bundle) = Tasks.Builder().setUrl(AppGlobals.saveCreditCard).setBody(card).execute<SaveCreditCard>()
    }
}
