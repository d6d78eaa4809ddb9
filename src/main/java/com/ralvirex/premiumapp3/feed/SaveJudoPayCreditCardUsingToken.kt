package com.ralvirex.premiumapp3.feed

import android.os.Bundle
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.feeddata.GetPaymentMethodsContent
import com.ralvirex.premiumapp3.utils.Tasks

class SaveJudoPayCreditCardUsingToken : BaseClass() {
    var payload: Payload<GetPaymentMethodsContent>? = null
    companion object {
        fun perform(card: Bundle) = Tasks.Builder().setUrl(AppGlobals.saveJudoPayCreditCardUsingToken).setBody(card).execute<SaveJudoPayCreditCardUsingToken>()
    }
}
