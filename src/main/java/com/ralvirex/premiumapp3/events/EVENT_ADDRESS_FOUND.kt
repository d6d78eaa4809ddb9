package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.feeddata.*
import com.ralvirex.premiumapp3.utils.*

class EVENT_ADDRESS_FOUND(val address: AppAddress?) {
    init {
        Bus.post(this)
    }
}
