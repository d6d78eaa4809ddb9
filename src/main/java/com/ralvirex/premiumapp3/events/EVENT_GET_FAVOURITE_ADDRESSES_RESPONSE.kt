package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.feeddata.*
import com.ralvirex.premiumapp3.utils.*

class EVENT_GET_FAVOURITE_ADDRESSES_RESPONSE(val favourites: List<AppAddress>) {
    init {
        Bus.post(this)
    }
}
