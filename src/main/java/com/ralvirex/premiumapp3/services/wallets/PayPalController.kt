package com.ralvirex.premiumapp3.services.wallets

import android.os.Bundle
import com.ralvirex.premiumapp3.BuildConfig
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.feed.paypal.*
import com.ralvirex.premiumapp3.utils.*
import org.greenrobot.eventbus.Subscribe

object PayPalController {
    private var token: String? = null
    private var setupTokenId: String? = null

    init {
        Bus.registerSubscriber(this)
    }

    fun requestToken() = GetPayPalOAuthToken.perform()

    fun saveCard(card: Bundle) = SavePayPalCreditCard.perform(token, card)

    fun saveAccount() = SavePayPalAccount.perform(token, BuildConfig.APPLICATION_ID + "://paypal")

    fun checkCard() = CheckPayPalCreditCard.perform(token, setupTokenId)

    fun checkAccount() = CheckPayPalAccount.perform(token, setupTokenId)

    private fun approvalUrl(links: List<Map<String, String>>?) = links?.find { it["rel"] == "approve" }?.get("href")

    @Subscribe
    fun handle(feed: GetPayPalOAuthToken) {
        token = feed.payload?.content
        if (feed.state == Tasks.State.SUCCESS && token != null) EVENT_GET_PAYPAL_TOKEN_SUCCESS(token!!) else EVENT_GET_PAYPAL_TOKEN_ERROR()
    }

    @Subscribe
    fun handle(feed: SavePayPalCreditCard) {
        setupTokenId = feed.id
        val url = approvalUrl(feed.links)
        when {
            feed.state != Tasks.State.SUCCESS -> EVENT_SAVE_PAYPAL_CREDIT_CARD_ERROR()
            url != null -> EVENT_SAVE_PAYPAL_CARD_APPROVAL_REQUIRED(url)
            else -> ConfirmPayPalCreditCard.perform(token, feed.id)
        }
    }

    @Subscribe
    fun handle(feed: CheckPayPalCreditCard) {
        if (feed.state == Tasks.State.SUCCESS) ConfirmPayPalCreditCard.perform(token, feed.id) else EVENT_SAVE_PAYPAL_CREDIT_CARD_ERROR()
    }

    @Subscribe
    fun handle(feed: ConfirmPayPalCreditCard) {
        if (feed.state == Tasks.State.SUCCESS) SavePayPayCreditCardUsingToken.perform(feed.id!!) else EVENT_SAVE_PAYPAL_CREDIT_CARD_ERROR()
    }

    @Subscribe
    fun handle(feed: SavePayPayCreditCardUsingToken) {
        if (feed.state == Tasks.State.SUCCESS) {
            EVENT_SAVE_CREDIT_CARD_ADDED()
            WalletController.paymentAdded(feed.payload?.content)
        } else EVENT_SAVE_PAYPAL_CREDIT_CARD_ERROR()
    }

    @Subscribe
    fun handle(feed: SavePayPalAccount) {
        setupTokenId = feed.id
        val url = approvalUrl(feed.links)
        if (feed.state == Tasks.State.SUCCESS && url != null) EVENT_SAVE_PAYPAL_ACCOUNT_APPROVAL_REQUIRED(url) else EVENT_SAVE_PAYPAL_ACCOUNT_FAILED()
    }

    @Subscribe
    fun handle(feed: CheckPayPalAccount) {
        if (feed.state == Tasks.State.SUCCESS) ConfirmPayPalAccount.perform(token, feed.id) else EVENT_SAVE_PAYPAL_ACCOUNT_FAILED()
    }

    @Subscribe
    fun handle(feed: ConfirmPayPalAccount) {
        if (feed.state == Tasks.State.SUCCESS) SavePayPalAccountUsingToken.perform(feed.id!!) else EVENT_SAVE_PAYPAL_ACCOUNT_FAILED()
    }

    @Subscribe
    fun handle(feed: SavePayPalAccountUsingToken) {
        if (feed.state == Tasks.State.SUCCESS) {
            EVENT_SAVE_PAYPAL_ACCOUNT_ADDED()
            WalletController.paymentAdded(feed.payload?.content)
        } else EVENT_SAVE_PAYPAL_ACCOUNT_FAILED()
    }

    private fun clear() {
        token = null
        setupTokenId = null
    }

    @Subscribe
    fun handle(event: EVENT_LOG_OUT) = clear()

    @Subscribe
    fun handle(event: EVENT_INITIALISE) = clear()
}
