package com.ralvirex.premiumapp3.services.wallets

import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.feed.*
import com.ralvirex.premiumapp3.feeddata.GetPaymentMethodsContent
import com.ralvirex.premiumapp3.utils.*
import org.greenrobot.eventbus.Subscribe

object WalletController {
    var paymentMethods: List<GetPaymentMethodsContent> = emptyList()
    var cardProvider: String? = null
    private var adding = false

    init {
        Bus.registerSubscriber(this)
    }

    fun getDefaultPaymentMethod() = paymentMethods.firstOrNull { it.isDefault }

    fun refresh() = GetMyWallet.perform()

    fun paymentAdded(paymentMethod: GetPaymentMethodsContent?) {
        if (paymentMethod != null && getDefaultPaymentMethod() != null) EVENT_SHOW_DEFAULT_PAYMENT_DIALOG(paymentMethod)
        else addingComplete(paymentMethod)
    }

    fun addingComplete(newDefault: GetPaymentMethodsContent?) {
        if (newDefault != null) {
            adding = true
            SetDefaultPaymentMethod.perform(newDefault.paymentMethodId)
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
        if (feed.state != Tasks.State.SUCCESS) return
        paymentMethods = feed.payload?.content.orEmpty()
        cardProvider = feed.cardProvider
        EVENT_PAYMENT_METHODS_UPDATED()
    }

    @Subscribe
    fun handle(feed: SetDefaultPaymentMethod) {
        if (feed.state != Tasks.State.SUCCESS) EVENT_SET_DEFAULT_PAYMENT_RESPONSE_ERROR()
        else if (adding) EVENT_ADDING_PAYMENT_COMPLETE()
        adding = false
        refresh()
    }

    @Subscribe
    fun handle(feed: ValidateAccount) {
        if (feed.state == Tasks.State.SUCCESS) SaveAccount.perform(feed.parameters)
        else EVENT_SAVE_ACCOUNT_ERROR()
    }

    @Subscribe
    fun handle(feed: SaveAccount) {
        if (feed.state == Tasks.State.SUCCESS) {
            EVENT_SAVE_ACCOUNT_ADDED()
            paymentAdded(feed.payload?.content)
        } else EVENT_SAVE_ACCOUNT_ERROR()
    }

    @Subscribe
    fun handle(feed: DeletePaymentMethod) {
        if (feed.state != Tasks.State.SUCCESS) EVENT_UI_SHOW_TOAST(R.string.wallet_error_title, R.string.wallet_error)
        refresh()
    }
}
