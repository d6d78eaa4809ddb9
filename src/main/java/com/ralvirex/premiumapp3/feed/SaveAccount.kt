package com.ralvirex.premiumapp3.feed

import android.os.Bundle
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.feeddata.GetPaymentMethodsContent
import com.ralvirex.premiumapp3.utils.Tasks

class SaveAccount : BaseClass() {
    var payload: Payload<GetPaymentMethodsContent>? = null
    companion object {
        fun perform(account: Bundle) = Tasks.Builder().setUrl(AppGlobals.saveNonPurseBookingAccount).setBody(account).execute<SaveAccount>()
    }
}
