package com.ralvirex.premiumapp3.services.wallets

import android.os.Bundle
import com.ralvirex.premiumapp3.BuildConfig
import com.ralvirex.premiumapp3.events.EVENT_GET_PAYPAL_TOKEN_ERROR
import com.ralvirex.premiumapp3.events.EVENT_GET_PAYPAL_TOKEN_SUCCESS
import com.ralvirex.premiumapp3.events.EVENT_INITIALISE
import com.ralvirex.premiumapp3.events.EVENT_LOG_OUT
import com.ralvirex.premiumapp3.events.EVENT_SAVE_CREDIT_CARD_ADDED
import com.ralvirex.premiumapp3.events.EVENT_SAVE_PAYPAL_ACCOUNT_ADDED
import com.ralvirex.premiumapp3.events.EVENT_SAVE_PAYPAL_ACCOUNT_APPROVAL_REQUIRED
import com.ralvirex.premiumapp3.events.EVENT_SAVE_PAYPAL_ACCOUNT_FAILED
import com.ralvirex.premiumapp3.events.EVENT_SAVE_PAYPAL_CARD_APPROVAL_REQUIRED
import com.ralvirex.premiumapp3.events.EVENT_SAVE_PAYPAL_CREDIT_CARD_ERROR
import com.ralvirex.premiumapp3.feed.paypal.CheckPayPalAccount
import com.ralvirex.premiumapp3.feed.paypal.CheckPayPalCreditCard
import com.ralvirex.premiumapp3.feed.paypal.ConfirmPayPalAccount
import com.ralvirex.premiumapp3.feed.paypal.ConfirmPayPalCreditCard
import com.ralvirex.premiumapp3.feed.paypal.GetPayPalOAuthToken
import com.ralvirex.premiumapp3.feed.paypal.SavePayPalAccount
import com.ralvirex.premiumapp3.feed.paypal.SavePayPalAccountUsingToken
import com.ralvirex.premiumapp3.feed.paypal.SavePayPalCreditCard
import com.ralvirex.premiumapp3.feed.paypal.SavePayPayCreditCardUsingToken
import com.ralvirex.premiumapp3.utils.Bus
import com.ralvirex.premiumapp3.utils.Tasks
import org.greenrobot.eventbus.Subscribe

/**
 * Vaults cards and accounts with PayPal (save, payer approval, check, confirm) and hands the
 * resulting payment token to the booking server. Callers first ask for an OAuth token.
 */
object PayPalController {
    private const val RETURN_URL = BuildConfig.APPLICATION_ID + "://paypal"

    private var token: String? = null
    private var setupTokenId: String? = null

    init {
        Bus.registerSubscriber(this)
    }

    fun requestToken() {
        GetPayPalOAuthToken.perform()
    }

    fun saveCard(card: Bundle) {
        SavePayPalCreditCard.perform(token.orEmpty(), card)
    }

    fun saveAccount() {
        SavePayPalAccount.perform(token.orEmpty(), RETURN_URL)
    }

    /**
     * Called when the payer is back from approving a card.
     */
    fun checkCard() {
        CheckPayPalCreditCard.perform(token.orEmpty(), setupTokenId.orEmpty())
    }

    /**
     * Called when the payer is back from approving an account.
     */
    fun checkAccount() {
        CheckPayPalAccount.perform(token.orEmpty(), setupTokenId.orEmpty())
    }

    private fun ok(state: Tasks.State) = state == Tasks.State.SUCCESS

    @Subscribe
    fun handle(feed: GetPayPalOAuthToken) {
        token = feed.payload?.content
        token.takeIf { ok(feed.state) }?.let { EVENT_GET_PAYPAL_TOKEN_SUCCESS(it) } ?: EVENT_GET_PAYPAL_TOKEN_ERROR()
    }

    @Subscribe
    fun handle(feed: SavePayPalCreditCard) {
        setupTokenId = feed.id
        val url = feed.approvalUrl()
        when {
            !ok(feed.state) -> EVENT_SAVE_PAYPAL_CREDIT_CARD_ERROR()
            url != null -> EVENT_SAVE_PAYPAL_CARD_APPROVAL_REQUIRED(url)
            else -> ConfirmPayPalCreditCard.perform(token.orEmpty(), feed.id.orEmpty())
        }
    }

    @Subscribe
    fun handle(feed: CheckPayPalCreditCard) {
        if (ok(feed.state) && feed.status == "APPROVED") ConfirmPayPalCreditCard.perform(token.orEmpty(), feed.id.orEmpty())
        else EVENT_SAVE_PAYPAL_CREDIT_CARD_ERROR()
    }

    @Subscribe
    fun handle(feed: ConfirmPayPalCreditCard) {
        if (ok(feed.state)) SavePayPayCreditCardUsingToken.perform(feed.id.orEmpty())
        else EVENT_SAVE_PAYPAL_CREDIT_CARD_ERROR()
    }

    @Subscribe
    fun handle(feed: SavePayPayCreditCardUsingToken) {
        if (ok(feed.state)) {
            EVENT_SAVE_CREDIT_CARD_ADDED(feed.payload?.content)
            WalletController.paymentAdded(feed.payload?.content)
        } else {
            EVENT_SAVE_PAYPAL_CREDIT_CARD_ERROR()
        }
    }

    @Subscribe
    fun handle(feed: SavePayPalAccount) {
        setupTokenId = feed.id
        val url = feed.approvalUrl()
        if (ok(feed.state) && url != null) EVENT_SAVE_PAYPAL_ACCOUNT_APPROVAL_REQUIRED(url)
        else EVENT_SAVE_PAYPAL_ACCOUNT_FAILED()
    }

    @Subscribe
    fun handle(feed: CheckPayPalAccount) {
        if (ok(feed.state) && feed.status == "APPROVED") ConfirmPayPalAccount.perform(token.orEmpty(), feed.id.orEmpty())
        else EVENT_SAVE_PAYPAL_ACCOUNT_FAILED()
    }

    @Subscribe
    fun handle(feed: ConfirmPayPalAccount) {
        if (ok(feed.state)) SavePayPalAccountUsingToken.perform(feed.id.orEmpty())
        else EVENT_SAVE_PAYPAL_ACCOUNT_FAILED()
    }

    @Subscribe
    fun handle(feed: SavePayPalAccountUsingToken) {
        if (ok(feed.state)) {
            EVENT_SAVE_PAYPAL_ACCOUNT_ADDED(feed.payload?.content)
            WalletController.paymentAdded(feed.payload?.content)
        } else {
            EVENT_SAVE_PAYPAL_ACCOUNT_FAILED()
        }
    }

    @Subscribe
    fun handle(event: EVENT_LOG_OUT) {
        token = null
        setupTokenId = null
    }

    @Subscribe
    fun handle(event: EVENT_INITIALISE) {
        token = null
        setupTokenId = null
    }
}
