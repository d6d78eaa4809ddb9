package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.utils.Bus

class EVENT_DRAWER_BACKGROUND_BITMAP_LOADED {
    init {
        Bus.post(this)
    }
}
