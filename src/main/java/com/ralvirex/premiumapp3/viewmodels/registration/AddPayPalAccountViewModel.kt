package com.ralvirex.premiumapp3.viewmodels.registration

import androidx.lifecycle.*
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.services.AnalyticsController.FLOW
import com.ralvirex.premiumapp3.services.PresentationController
import com.ralvirex.premiumapp3.services.wallets.PayPalController
import com.ralvirex.premiumapp3.ui.fragments.SelectPaymentFragment
import com.ralvirex.premiumapp3.viewmodels.*
import org.greenrobot.eventbus.Subscribe

class AddPayPalAccountViewModel : BaseViewModel(), AnalyticsScreenReporter {
    val loadingLiveData = MutableLiveData<Boolean>()
    val approvalUrlLiveData = MutableLiveData<String>()

    override val flowName = { FLOW.SIDE_MENU }
    override val screenName = { "AddPayPalAccount" }
    override val className = "AddPayPalRegisterCardFragment"

    private var awaitingToken = false
    private var approvalPending = false

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (approvalPending) PayPalController.checkAccount()
        approvalPending = false
    }

    fun onAddAccountClicked() {
        post(loadingLiveData, true)
        awaitingToken = true
        PayPalController.requestToken()
    }

    private fun fail() {
        awaitingToken = false
        post(loadingLiveData, false)
        EVENT_UI_SHOW_TOAST(R.string.wallet_error_title, R.string.wallet_error)
    }

    @Subscribe
    fun handle(event: EVENT_SAVE_PAYPAL_ACCOUNT_FAILED) = fail()

    @Subscribe
    fun handle(event: EVENT_GET_PAYPAL_TOKEN_ERROR) {
        if (awaitingToken) fail()
    }

    @Subscribe
    fun handle(event: EVENT_GET_PAYPAL_TOKEN_SUCCESS) {
        if (awaitingToken) PayPalController.saveAccount()
        awaitingToken = false
    }

    @Subscribe
    fun handle(event: EVENT_SAVE_PAYPAL_ACCOUNT_APPROVAL_REQUIRED) {
        approvalPending = true
        post(approvalUrlLiveData, event.url)
    }

    @Subscribe
    fun handle(event: EVENT_PAYMENT_METHODS_UPDATED) = post(loadingLiveData, false)

    @Subscribe
    fun handle(event: EVENT_SAVE_PAYPAL_ACCOUNT_ADDED) {}

    @Subscribe
    fun handle(event: EVENT_ADDING_PAYMENT_COMPLETE) = PresentationController.popBackStack(SelectPaymentFragment.FRAGMENT_TAG)

    @Subscribe
    fun handle(event: EVENT_SET_DEFAULT_PAYMENT_RESPONSE_ERROR) {}

    @Subscribe
    fun handle(event: EVENT_SHOW_DEFAULT_PAYMENT_DIALOG) {}
}
