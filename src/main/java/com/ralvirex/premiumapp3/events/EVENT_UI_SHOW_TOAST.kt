package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.ApplicationInstance
import com.ralvirex.premiumapp3.utils.Bus

class EVENT_UI_SHOW_TOAST(val title: String, val message: String) {
    constructor(title: Int, message: Int) : this(ApplicationInstance.context.getString(title), ApplicationInstance.context.getString(message))

    init {
        Bus.post(this)
    }
}
