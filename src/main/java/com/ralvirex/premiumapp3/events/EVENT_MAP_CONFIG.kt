package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.utils.Bus

class EVENT_MAP_CONFIG { init { Bus.post(this) } }
