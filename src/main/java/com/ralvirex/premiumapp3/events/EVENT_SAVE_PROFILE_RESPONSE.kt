package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.feeddata.ProfileContent
import com.ralvirex.premiumapp3.utils.Bus

class EVENT_SAVE_PROFILE_RESPONSE(val profile: ProfileContent? = null) {
    init {
        Bus.post(this)
    }
}
