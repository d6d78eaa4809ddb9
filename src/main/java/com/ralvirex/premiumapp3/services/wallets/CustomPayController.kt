package com.ralvirex.premiumapp3.services.wallets

import android.os.Bundle
import com.ralvirex.premiumapp3.events.EVENT_SAVE_CREDIT_CARD_3DS
import com.ralvirex.premiumapp3.events.EVENT_SAVE_CREDIT_CARD_ADDED
import com.ralvirex.premiumapp3.events.EVENT_SAVE_CREDIT_CARD_ERROR
import com.ralvirex.premiumapp3.feed.SaveCreditCard
import com.ralvirex.premiumapp3.utils.Bus
import com.ralvirex.premiumapp3.utils.Tasks
import org.greenrobot.eventbus.Subscribe

/**
 * Cards saved through the booking server itself, which may ask for 3-D Secure first.
 */
object CustomPayController {
    init {
        Bus.registerSubscriber(this)
    }

    fun saveCard(card: Bundle) = SaveCreditCard.perform(card)

    /**
     * Called when the card is saved, after the 3-D Secure page if there was one.
     */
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
