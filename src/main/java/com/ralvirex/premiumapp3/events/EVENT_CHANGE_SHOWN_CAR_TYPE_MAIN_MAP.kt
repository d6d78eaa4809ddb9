package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.utils.Bus

class EVENT_CHANGE_SHOWN_CAR_TYPE_MAIN_MAP(val vehicleType: Int?) { init { Bus.post(this) } }
