package com.ralvirex.premiumapp3.services.wallets

import android.os.Bundle
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.feed.*
import com.ralvirex.premiumapp3.feeddata.PaymentMethod
import com.ralvirex.premiumapp3.utils.*
import org.greenrobot.eventbus.Subscribe

object JudoPayController {
    init {
        Bus.registerSubscriber(this)
    }

    fun saveCard(card: Bundle) = if (WalletController.paymentMethods.any { it.paymentType == PaymentMethod.PaymentType.CARD }) UpdatePassengerCreditCard.perform(card)
        else SaveJudoPayCreditCardUsingToken.perform(card)

    @Subscribe
    fun handle(feed: UpdatePassengerCreditCard) {
        if (feed.state == Tasks.State.SUCCESS) {
            EVENT_UPDATE_PASSENGER_CREDIT_CARD_SUCCESS()
            WalletController.addingComplete(null)
        } else EVENT_SAVE_JUDOPAY_CREDIT_CARD_ERROR()
    }

    @Subscribe
    fun handle(feed: SaveJudoPayCreditCardUsingToken) {
        if (feed.state == Tasks.State.SUCCESS) {
            EVENT_SAVE_CREDIT_CARD_ADDED()
            WalletController.paymentAdded(feed.payload?.content)
        } else EVENT_SAVE_JUDOPAY_CREDIT_CARD_ERROR()
    }

    @Subscribe
    fun handle(event: EVENT_LOG_OUT) {
    }

    @Subscribe
    fun handle(event: EVENT_INITIALISE) {
    }
}
