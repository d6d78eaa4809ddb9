package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.utils.*

class EVENT_SHOW_FOOTER(val show: Boolean) {
    init {
        Bus.post(this)
    }
}
