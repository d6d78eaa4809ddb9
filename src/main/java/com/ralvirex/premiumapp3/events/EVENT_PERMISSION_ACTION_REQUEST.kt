package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.utils.*

class EVENT_PERMISSION_ACTION_REQUEST(val permission: String, val granted: Boolean? = null) {
    init {
        Bus.post(this)
    }
}
