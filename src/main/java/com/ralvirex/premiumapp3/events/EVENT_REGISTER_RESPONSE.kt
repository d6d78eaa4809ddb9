package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.utils.Bus

class EVENT_REGISTER_RESPONSE(val success: Boolean, val message: String? = null) {
    init {
        Bus.post(this)
    }
}
