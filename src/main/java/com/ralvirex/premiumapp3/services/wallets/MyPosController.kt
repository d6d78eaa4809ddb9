package com.ralvirex.premiumapp3.services.wallets

import android.os.Bundle
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.feed.SaveMyPosCreditCardUsingToken
import com.ralvirex.premiumapp3.utils.*
import org.greenrobot.eventbus.Subscribe

object MyPosController {
    init {
        Bus.registerSubscriber(this)
    }

    fun saveCard(card: Bundle) = SaveMyPosCreditCardUsingToken.perform(card)

    @Subscribe
    fun handle(feed: SaveMyPosCreditCardUsingToken) {
        if (feed.state == Tasks.State.SUCCESS) {
            EVENT_SAVE_CREDIT_CARD_ADDED()
            WalletController.paymentAdded(feed.payload?.content)
        } else EVENT_SAVE_MY_POS_CREDIT_CARD_ERROR()
    }
}
