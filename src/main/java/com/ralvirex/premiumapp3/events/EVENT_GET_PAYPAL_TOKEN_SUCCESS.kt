package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.utils.Bus

class EVENT_GET_PAYPAL_TOKEN_SUCCESS(val token: String) { init { Bus.post(this) } }
