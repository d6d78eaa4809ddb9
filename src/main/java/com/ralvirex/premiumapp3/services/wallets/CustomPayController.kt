package com.ralvirex.premiumapp3.services.wallets

import android.os.Bundle
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.feed.SaveCreditCard
import com.ralvirex.premiumapp3.utils.*
import org.greenrobot.eventbus.Subscribe

object CustomPayController {
    init {
        Bus.registerSubscriber(this)
    }

    fun saveCard(card: Bundle) = SaveCreditCard.perform(card)

    fun cardSaved() {
        EVENT_SAVE_CREDIT_CARD_ADDED()
        WalletController.addingComplete(null)
    }

    @Subscribe
    fun handle(feed: SaveCreditCard) {
        val page = feed.payload?.content?.page()
        when {
            feed.state != Tasks.State.SUCCESS -> EVENT_SAVE_CREDIT_CARD_ERROR()
            page != null -> EVENT_SAVE_CREDIT_CARD_3DS(page)
            else -> cardSaved()
        }
    }
}
