package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.feeddata.*
import com.ralvirex.premiumapp3.utils.*

class EVENT_RECENT_ADDRESSES_FOR_LOCATION(val addresses: List<AppAddress>) {
    init {
        Bus.post(this)
    }
}
