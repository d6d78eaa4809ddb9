package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.utils.Bus

class EVENT_VALIDATE_TRAVEL_PROGRAM_QA_RESPONSE {
    init { Bus.post(this) }
}
