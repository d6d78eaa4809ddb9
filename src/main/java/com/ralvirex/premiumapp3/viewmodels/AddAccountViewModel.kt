package com.ralvirex.premiumapp3.viewmodels

import androidx.lifecycle.*
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.feed.ValidateAccount
import com.ralvirex.premiumapp3.services.AnalyticsController.FLOW
import com.ralvirex.premiumapp3.services.PresentationController
import com.ralvirex.premiumapp3.ui.fragments.SelectPaymentFragment
import org.greenrobot.eventbus.Subscribe

class AddAccountViewModel : BaseViewModel(), AnalyticsScreenReporter {
    val loadingLiveData = MutableLiveData<Boolean>()

    override val flowName = { FLOW.SIDE_MENU }
    override val screenName = { "AddAccount" }
    override val className = "AddAccountFragment"

    override fun onStart(owner: LifecycleOwner) {
        EVENT_SET_ACTION_BAR_TITLE()
    }

    fun onConfirmClicked(account: String, pin: String) {
        if (account.isBlank() || pin.isBlank()) return
        post(hideKeyboardLiveData)
        post(loadingLiveData, true)
        ValidateAccount.perform(account.trim(), pin.trim())
    }

    @Subscribe
    fun handle(event: EVENT_SAVE_ACCOUNT_ADDED) {}

    @Subscribe
    fun handle(event: EVENT_SAVE_ACCOUNT_ERROR) {
        post(loadingLiveData, false)
        EVENT_UI_SHOW_TOAST(R.string.wallet_error_title, R.string.wallet_error)
    }

    @Subscribe
    fun handle(event: EVENT_ADDING_PAYMENT_COMPLETE) = PresentationController.popBackStack(SelectPaymentFragment.FRAGMENT_TAG)

    @Subscribe
    fun handle(event: EVENT_SET_DEFAULT_PAYMENT_RESPONSE_ERROR) {}

    @Subscribe
    fun handle(event: EVENT_SHOW_DEFAULT_PAYMENT_DIALOG) {}
}
