package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.utils.Bus

class EVENT_INSETS(val top: Int, val bottom: Int) {
    init {
        Bus.post(this)
    }
}
