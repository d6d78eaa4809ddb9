package com.ralvirex.premiumapp3.feed

import android.os.Bundle
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.feeddata.GetPaymentMethodsContent
import com.ralvirex.premiumapp3.utils.Tasks

class GetMyWallet : BaseClass() {
    var payload: Payload<List<GetPaymentMethodsContent>>? = null
    var cardProvider: String? = null
    companion object {
        fun perform() = Tasks.Builder().setUrl(AppGlobals.getMyWallet).setBody(Bundle()).execute<GetMyWallet>()
    }
}
