package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.utils.Bus

class EVENT_CONFIRM_VALIDATION_CODE_FOR_EMAIL_ERROR { init { Bus.post(this) } }
