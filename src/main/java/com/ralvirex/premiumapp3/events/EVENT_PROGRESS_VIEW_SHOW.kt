package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.utils.Bus

class EVENT_PROGRESS_VIEW_SHOW {
    init {
        Bus.post(this)
    }
}
