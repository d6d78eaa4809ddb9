package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.utils.Bus

class EVENT_VALIDATE_EMAIL_ADDRESS(val inUse: Boolean?) { init { Bus.post(this) } }
