package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.utils.*

class EVENT_MEETING_POINT_MAP_MOVE(val moving: Boolean) {
    init {
        Bus.post(this)
    }
}
