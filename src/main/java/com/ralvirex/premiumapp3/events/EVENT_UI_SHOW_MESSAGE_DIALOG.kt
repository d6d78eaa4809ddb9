package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.utils.Bus

class EVENT_UI_SHOW_MESSAGE_DIALOG(val title: String, val message: String) {
    init {
        Bus.post(this)
    }
}
