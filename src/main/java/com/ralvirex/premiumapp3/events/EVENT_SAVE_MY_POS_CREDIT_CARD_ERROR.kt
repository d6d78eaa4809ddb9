package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.utils.Bus

class EVENT_SAVE_MY_POS_CREDIT_CARD_ERROR { init { Bus.post(this) } }
