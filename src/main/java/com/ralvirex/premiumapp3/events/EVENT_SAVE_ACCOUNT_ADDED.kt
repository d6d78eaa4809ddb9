package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.feeddata.GetPaymentMethodsContent
import com.ralvirex.premiumapp3.utils.Bus

class EVENT_SAVE_ACCOUNT_ADDED(val paymentMethod: GetPaymentMethodsContent?) {
    init {
        Bus.post(this)
    }
}
