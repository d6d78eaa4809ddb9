package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.utils.Bus

class EVENT_CLEAR_BOOKING {
    init { Bus.post(this) }
}
