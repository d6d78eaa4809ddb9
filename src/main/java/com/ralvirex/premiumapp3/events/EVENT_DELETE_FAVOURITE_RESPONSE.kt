package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.utils.*

class EVENT_DELETE_FAVOURITE_RESPONSE(val success: Boolean) {
    init {
        Bus.post(this)
    }
}
