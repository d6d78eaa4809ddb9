package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.utils.Bus

class EVENT_SAVE_PAYPAL_CARD_APPROVAL_REQUIRED(val url: String) { init { Bus.post(this) } }
