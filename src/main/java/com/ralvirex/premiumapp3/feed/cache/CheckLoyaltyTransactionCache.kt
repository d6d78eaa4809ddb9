package com.ralvirex.premiumapp3.feed.cache

import com.ralvirex.premiumapp3.feed.BaseClass
import com.ralvirex.premiumapp3.services.LoyaltyController
import com.ralvirex.premiumapp3.utils.*

class CheckLoyaltyTransactionCache : BaseClass() {
    companion object {
        fun perform() = Bus.post(CheckLoyaltyTransactionCache().apply {
            state = if (LoyaltyController.loyaltyCard != null) Tasks.State.SUCCESS else Tasks.State.FAILED
        })
    }
}
