package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.utils.Bus

class EVENT_SAVE_JUDOPAY_CREDIT_CARD_ERROR { init { Bus.post(this) } }
