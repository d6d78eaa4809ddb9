package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.utils.Bus

class EVENT_GET_SCREEN_POSITION { init { Bus.post(this) } }
