package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.feeddata.*
import com.ralvirex.premiumapp3.utils.*

class EVENT_FAVOURITE_ADDRESS(val address: AppAddress) {
    init {
        Bus.post(this)
    }
}
