package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.feeddata.AppAddress
import com.ralvirex.premiumapp3.utils.Bus

class EVENT_GET_FAVOURITE_ADDRESSES_RESPONSE(val favourites: List<AppAddress>) {
    init {
        Bus.post(this)
    }
}
