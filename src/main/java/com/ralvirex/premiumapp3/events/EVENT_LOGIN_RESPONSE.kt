package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.utils.Bus

class EVENT_LOGIN_RESPONSE(val success: Boolean) { init { Bus.post(this) } }
