package com.ralvirex.premiumapp3.services.wallets

import android.os.Bundle
import com.ralvirex.premiumapp3.events.EVENT_INITIALISE
import com.ralvirex.premiumapp3.events.EVENT_LOG_OUT
import com.ralvirex.premiumapp3.events.EVENT_SAVE_CREDIT_CARD_ADDED
import com.ralvirex.premiumapp3.events.EVENT_SAVE_JUDOPAY_CREDIT_CARD_ERROR
import com.ralvirex.premiumapp3.events.EVENT_UPDATE_PASSENGER_CREDIT_CARD_SUCCESS
import com.ralvirex.premiumapp3.feed.SaveJudoPayCreditCardUsingToken
import com.ralvirex.premiumapp3.feed.UpdatePassengerCreditCard
import com.ralvirex.premiumapp3.utils.Bus
import com.ralvirex.premiumapp3.utils.Tasks
import org.greenrobot.eventbus.Subscribe

object JudoPayController {
    private var task: Tasks.Deferred? = null

    init {
        Bus.registerSubscriber(this)
    }

    fun saveCard(card: Bundle) {
        task = SaveJudoPayCreditCardUsingToken.perform(card)
    }

    fun updateCard(card: Bundle) {
        task = UpdatePassengerCreditCard.perform(card)
    }

    @Subscribe
    fun handle(feed: UpdatePassengerCreditCard) {
        if (feed.state == Tasks.State.SUCCESS) {
            EVENT_UPDATE_PASSENGER_CREDIT_CARD_SUCCESS()
            WalletController.refresh()
        } else {
            EVENT_SAVE_JUDOPAY_CREDIT_CARD_ERROR()
        }
    }

    @Subscribe
    fun handle(feed: SaveJudoPayCreditCardUsingToken) {
        if (feed.state == Tasks.State.SUCCESS) {
            EVENT_SAVE_CREDIT_CARD_ADDED(feed.payload?.content)
            WalletController.paymentAdded(feed.payload?.content)
        } else {
            EVENT_SAVE_JUDOPAY_CREDIT_CARD_ERROR()
        }
    }

    @Subscribe
    fun handle(event: EVENT_LOG_OUT) {
        task?.cancel()
    }

    @Subscribe
    fun handle(event: EVENT_INITIALISE) {
        task?.cancel()
    }
}
