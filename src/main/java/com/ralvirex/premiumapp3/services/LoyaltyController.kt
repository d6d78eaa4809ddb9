package com.ralvirex.premiumapp3.services

import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.feed.*
import com.ralvirex.premiumapp3.feed.cache.CheckLoyaltyTransactionCache
import com.ralvirex.premiumapp3.utils.*
import org.greenrobot.eventbus.Subscribe

object LoyaltyController {
    var loyaltyCard: GetLoyaltyCardTransactionsFromDate.LoyaltyCard? = null

    @Subscribe
    fun handleSearchBestOfferPapp(searchBestOfferPapp: SearchBestOfferPapp) {
        if (searchBestOfferPapp.searchType != SearchBestOfferPapp.SearchType.Loyalty) return
        EVENT_SEARCH_LOYALTY_RESPONSE(if (searchBestOfferPapp.state == Tasks.State.SUCCESS) searchBestOfferPapp.payload.content.failureReason?.ifBlank { null } else "")
    }

    @Subscribe
    fun handle(event: EVENT_LOG_OUT) { loyaltyCard = null }

    @Subscribe
    fun handle(event: EVENT_INITIALISE) { loyaltyCard = null }

    @Subscribe
    fun handleCheckLoyaltyTransactionCache(cache: CheckLoyaltyTransactionCache) {
        loyaltyCard?.let { EVENT_GET_LOYALTY_CARD_TRANSACTIONS_SUCCESS(it) } ?: GetLoyaltyCardTransactionsFromDate.perform()
    }

    @Subscribe
    fun handleGetLoyaltyCardTransactions(feed: GetLoyaltyCardTransactionsFromDate) {
        val card = feed.payload?.content
        if (feed.state == Tasks.State.SUCCESS && card != null) {
            loyaltyCard = card
            PreferencesController.saveLoyaltyBalance(card.balance.toDouble())
            EVENT_GET_LOYALTY_CARD_TRANSACTIONS_SUCCESS(card)
        } else {
            EVENT_GET_LOYALTY_CARD_TRANSACTIONS_ERROR()
        }
    }

    init { Bus.registerSubscriber(this) }
}
