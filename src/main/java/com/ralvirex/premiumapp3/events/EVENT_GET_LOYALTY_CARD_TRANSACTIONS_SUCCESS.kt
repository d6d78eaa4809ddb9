package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.feed.GetLoyaltyCardTransactionsFromDate
import com.ralvirex.premiumapp3.utils.Bus

class EVENT_GET_LOYALTY_CARD_TRANSACTIONS_SUCCESS(val content: GetLoyaltyCardTransactionsFromDate.LoyaltyCard) {
    init { Bus.post(this) }
}
