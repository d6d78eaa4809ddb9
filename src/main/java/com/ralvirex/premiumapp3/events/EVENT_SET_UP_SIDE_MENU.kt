package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.utils.Bus

class EVENT_SET_UP_SIDE_MENU {
    init {
        Bus.post(this)
    }
}
