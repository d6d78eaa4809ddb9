package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.utils.Bus

class EVENT_SEARCH_LOYALTY_RESPONSE(val failureReason: String?) {
    init { Bus.post(this) }
}
