package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.feed.Payload
import com.ralvirex.premiumapp3.utils.Bus

class EVENT_VALIDATE_TELEPHONE(val payload: Payload<Boolean>?, val telephone: String?) { init { Bus.post(this) } }
