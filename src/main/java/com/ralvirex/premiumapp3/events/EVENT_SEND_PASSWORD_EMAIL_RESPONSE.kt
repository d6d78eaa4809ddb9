package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.utils.Bus

class EVENT_SEND_PASSWORD_EMAIL_RESPONSE(val success: Boolean) { init { Bus.post(this) } }
