package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.feeddata.*
import com.ralvirex.premiumapp3.utils.*

class EVENT_ADDRESS_CONFIRMED(val address: AppAddress, val stage: Int) {
    init {
        Bus.post(this)
    }
}
