package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.feeddata.*
import com.ralvirex.premiumapp3.utils.*

class EVENT_GET_ADDRESS_BY_QUERY_RESPONSE(val addresses: List<AppAddress>) {
    init {
        Bus.post(this)
    }
}
