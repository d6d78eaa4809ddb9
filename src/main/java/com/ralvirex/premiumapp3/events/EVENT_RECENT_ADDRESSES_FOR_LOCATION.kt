package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.feeddata.AppAddress
import com.ralvirex.premiumapp3.utils.Bus

class EVENT_RECENT_ADDRESSES_FOR_LOCATION(val addresses: List<AppAddress>) {
    init {
        Bus.post(this)
    }
}
