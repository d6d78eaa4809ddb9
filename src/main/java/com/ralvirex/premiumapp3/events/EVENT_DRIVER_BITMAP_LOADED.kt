package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.utils.Bus

class EVENT_DRIVER_BITMAP_LOADED(val bookingId: Int) { init { Bus.post(this) } }
