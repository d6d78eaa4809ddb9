package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.utils.Bus

class EVENT_UI_UPDATE_MAP_PADDING(val top: Int, val bottom: Int) { init { Bus.post(this) } }
