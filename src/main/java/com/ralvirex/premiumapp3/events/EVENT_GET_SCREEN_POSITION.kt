package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.utils.Bus

/**
 * Asks the map for its centre; the map answers with EVENT_MAP_MOVE.
 */
class EVENT_GET_SCREEN_POSITION {
    init {
        Bus.post(this)
    }
}
