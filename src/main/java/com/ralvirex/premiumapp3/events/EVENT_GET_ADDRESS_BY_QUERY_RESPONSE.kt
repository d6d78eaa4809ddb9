package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.feeddata.AppAddress
import com.ralvirex.premiumapp3.utils.Bus

class EVENT_GET_ADDRESS_BY_QUERY_RESPONSE(val addresses: List<AppAddress>) {
    init {
        Bus.post(this)
    }
}
