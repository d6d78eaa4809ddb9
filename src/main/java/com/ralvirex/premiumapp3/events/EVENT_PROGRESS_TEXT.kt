package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.utils.Bus

class EVENT_PROGRESS_TEXT(val title: String? = null, val message: String? = null) {
    init {
        Bus.post(this)
    }
}
