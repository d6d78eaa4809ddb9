package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.utils.Bus

class EVENT_SHOW_MAP(val show: Boolean) { init { Bus.post(this) } }
