package com.ralvirex.premiumapp3.feed.paypal

import androidx.core.os.bundleOf
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.feed.*
import com.ralvirex.premiumapp3.feeddata.GetPaymentMethodsContent
import com.ralvirex.premiumapp3.utils.Tasks

class SavePayPalAccountUsingToken : BaseClass() {
    var payload: Payload<GetPaymentMethodsContent>? = null
    companion object {
        fun perform(paymentTokenId: String) = Tasks.Builder().setUrl(AppGlobals.savePayPalAccountUsingToken).setBody(bundleOf("paymentTokenId" to paymentTokenId)).execute<SavePayPalAccountUsingToken>()
    }
}
