package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.utils.Bus

class EVENT_CHANGE_PASSWORD_ERROR(val message: String? = null) {
    init {
        Bus.post(this)
    }
}
