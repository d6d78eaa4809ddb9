package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.utils.Bus

class EVENT_SCREEN_POSITION(val expanded: Boolean) {
    init { Bus.post(this) }
}
