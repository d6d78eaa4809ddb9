package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.feeddata.ThreeDSecureResult
import com.ralvirex.premiumapp3.utils.Bus

class EVENT_SAVE_CREDIT_CARD_3DS(val page: ThreeDSecureResult.ThreeDSecurePage) {
    init {
        Bus.post(this)
    }
}
