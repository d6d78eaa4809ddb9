package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.feeddata.GetPaymentMethodsContent
import com.ralvirex.premiumapp3.utils.Bus

class EVENT_SAVE_CREDIT_CARD_ADDED(val paymentMethod: GetPaymentMethodsContent?) {
    init {
        Bus.post(this)
    }
}
