package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.utils.Bus

class EVENT_PAYMENT_METHODS_UPDATED { init { Bus.post(this) } }
