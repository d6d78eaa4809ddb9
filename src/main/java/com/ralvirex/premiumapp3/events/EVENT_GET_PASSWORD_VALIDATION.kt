package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.utils.Bus

class EVENT_GET_PASSWORD_VALIDATION(val regex: String?) { init { Bus.post(this) } }
