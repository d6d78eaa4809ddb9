package com.ralvirex.premiumapp3.feed.cache

import com.ralvirex.premiumapp3.feed.BaseClass
import com.ralvirex.premiumapp3.utils.Bus

class CheckLoyaltyTransactionCache : BaseClass() {
    companion object {
        fun perform() = Bus.post(CheckLoyaltyTransactionCache())
    }
}
