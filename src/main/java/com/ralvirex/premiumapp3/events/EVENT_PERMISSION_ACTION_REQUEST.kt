package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.utils.Bus

/**
 * Asks the screen on show to request [permission] when [granted] is null; posted again with the
 * user's answer in [granted].
 */
class EVENT_PERMISSION_ACTION_REQUEST(val permission: String, val granted: Boolean? = null) {
    init {
        Bus.post(this)
    }
}
