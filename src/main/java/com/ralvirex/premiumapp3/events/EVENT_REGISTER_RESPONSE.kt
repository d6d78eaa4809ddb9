package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.utils.Bus

class EVENT_REGISTER_RESPONSE(val success: Boolean) { init { Bus.post(this) } }
