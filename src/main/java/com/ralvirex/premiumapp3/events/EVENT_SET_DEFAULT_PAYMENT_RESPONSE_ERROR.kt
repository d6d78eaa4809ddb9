package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.utils.Bus

class EVENT_SET_DEFAULT_PAYMENT_RESPONSE_ERROR { init { Bus.post(this) } }
