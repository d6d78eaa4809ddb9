package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.utils.Bus

class EVENT_DELETE_ACCOUNT_RESPONSE(val success: Boolean = false) {
    init {
        Bus.post(this)
    }
}
