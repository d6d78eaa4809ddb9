package com.ralvirex.premiumapp3.services.wallets

import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.events.EVENT_ADDING_PAYMENT_COMPLETE
import com.ralvirex.premiumapp3.events.EVENT_CLEAR_BOOKING
import com.ralvirex.premiumapp3.events.EVENT_INITIALISE
import com.ralvirex.premiumapp3.events.EVENT_LOG_OUT
import com.ralvirex.premiumapp3.events.EVENT_PAYMENT_METHODS_UPDATED
import com.ralvirex.premiumapp3.events.EVENT_SAVE_ACCOUNT_ADDED
import com.ralvirex.premiumapp3.events.EVENT_SAVE_ACCOUNT_ERROR
import com.ralvirex.premiumapp3.events.EVENT_SET_DEFAULT_PAYMENT_RESPONSE_ERROR
import com.ralvirex.premiumapp3.events.EVENT_SHOW_DEFAULT_PAYMENT_DIALOG
import com.ralvirex.premiumapp3.events.EVENT_UI_SHOW_TOAST
import com.ralvirex.premiumapp3.feed.DeletePaymentMethod
import com.ralvirex.premiumapp3.feed.GetMyWallet
import com.ralvirex.premiumapp3.feed.SaveAccount
import com.ralvirex.premiumapp3.feed.SetDefaultPaymentMethod
import com.ralvirex.premiumapp3.feed.ValidateAccount
import com.ralvirex.premiumapp3.feeddata.GetPaymentMethodsContent
import com.ralvirex.premiumapp3.utils.Bus
import com.ralvirex.premiumapp3.utils.Tasks
import org.greenrobot.eventbus.Subscribe

/**
 * The passenger's wallet: its payment methods, the default one and the card provider the server
 * names; adding any method ends here (default or not, then EVENT_ADDING_PAYMENT_COMPLETE).
 */
object WalletController {
    var paymentMethods: List<GetPaymentMethodsContent> = emptyList()
        private set
    var cardProvider: String? = null
        private set
    private var adding = false

    init {
        Bus.registerSubscriber(this)
    }

    fun getDefaultPaymentMethod() = paymentMethods.firstOrNull { it.isDefault }

    fun refresh() {
        GetMyWallet.perform()
    }

    fun setDefault(paymentMethod: GetPaymentMethodsContent) {
        SetDefaultPaymentMethod.perform(paymentMethod.paymentMethodId)
    }

    fun delete(paymentMethod: GetPaymentMethodsContent) {
        DeletePaymentMethod.perform(paymentMethod.paymentMethodId)
    }

    fun addAccount(account: String, pin: String) {
        ValidateAccount.perform(account, pin)
    }

    /**
     * A new method becomes the default at once when the wallet has none; otherwise the passenger
     * is asked.
     */
    fun paymentAdded(paymentMethod: GetPaymentMethodsContent?) {
        when {
            paymentMethod == null -> addingComplete(null)
            getDefaultPaymentMethod() == null -> addingComplete(paymentMethod)
            else -> EVENT_SHOW_DEFAULT_PAYMENT_DIALOG(paymentMethod)
        }
    }

    fun addingComplete(newDefault: GetPaymentMethodsContent?) {
        if (newDefault != null) {
            adding = true
            setDefault(newDefault)
        } else {
            refresh()
            EVENT_ADDING_PAYMENT_COMPLETE()
        }
    }

    private fun clear() {
        paymentMethods = emptyList()
        cardProvider = null
        adding = false
    }

    @Subscribe
    fun handle(event: EVENT_CLEAR_BOOKING) = refresh()

    @Subscribe
    fun handle(event: EVENT_LOG_OUT) = clear()

    @Subscribe
    fun handle(event: EVENT_INITIALISE) {
        clear()
        if (Tasks.hasToken()) refresh()
    }

    @Subscribe
    fun handle(feed: GetMyWallet) {
        if (feed.state == Tasks.State.SUCCESS) {
            paymentMethods = feed.payload?.content.orEmpty()
            cardProvider = feed.cardProvider
            EVENT_PAYMENT_METHODS_UPDATED()
        }
    }

    @Subscribe
    fun handle(feed: SetDefaultPaymentMethod) {
        if (feed.state == Tasks.State.SUCCESS) {
            refresh()
            if (adding) EVENT_ADDING_PAYMENT_COMPLETE()
        } else {
            EVENT_SET_DEFAULT_PAYMENT_RESPONSE_ERROR()
        }
        adding = false
    }

    @Subscribe
    fun handle(feed: ValidateAccount) {
        if (feed.state == Tasks.State.SUCCESS) SaveAccount.perform(feed.parameters.getString("account").orEmpty(), feed.parameters.getString("pin").orEmpty())
        else EVENT_SAVE_ACCOUNT_ERROR()
    }

    @Subscribe
    fun handle(feed: SaveAccount) {
        if (feed.state == Tasks.State.SUCCESS) {
            EVENT_SAVE_ACCOUNT_ADDED(feed.payload?.content)
            paymentAdded(feed.payload?.content)
        } else {
            EVENT_SAVE_ACCOUNT_ERROR()
        }
    }

    @Subscribe
    fun handle(feed: DeletePaymentMethod) {
        if (feed.state != Tasks.State.SUCCESS) EVENT_UI_SHOW_TOAST(R.string.wallet_error_title, R.string.wallet_delete_error)
        refresh()
    }
}
