package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.utils.Bus

class EVENT_UPDATE_PASSENGER_CREDIT_CARD_SUCCESS { init { Bus.post(this) } }
