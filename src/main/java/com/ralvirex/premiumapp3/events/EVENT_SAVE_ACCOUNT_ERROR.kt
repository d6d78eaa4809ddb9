package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.utils.Bus

class EVENT_SAVE_ACCOUNT_ERROR { init { Bus.post(this) } }
