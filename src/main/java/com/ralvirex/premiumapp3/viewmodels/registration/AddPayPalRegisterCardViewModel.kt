package com.ralvirex.premiumapp3.viewmodels.registration

import androidx.lifecycle.*
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.feeddata.PaymentMethod
import com.ralvirex.premiumapp3.services.AnalyticsController.ACTION
import com.ralvirex.premiumapp3.services.AnalyticsController.FLOW
import com.ralvirex.premiumapp3.services.wallets.WalletController
import com.ralvirex.premiumapp3.viewmodels.*
import org.greenrobot.eventbus.Subscribe

class AddPayPalRegisterCardViewModel : BaseViewModel(), AnalyticsScreenReporter {
    val accountEnabledLiveData = MutableLiveData<Boolean>()

    override val flowName = { FLOW.SIDE_MENU }
    override val screenName = { "AddPayPal" }
    override val className = "AddPayPalRegisterCardFragment"

    override fun onStart(owner: LifecycleOwner) {
        EVENT_SET_ACTION_BAR_TITLE()
        postAccountEnabled()
    }

    private fun postAccountEnabled() = post(accountEnabledLiveData, WalletController.paymentMethods.none { it.paymentType == PaymentMethod.PaymentType.PAYPAL })

    fun onAddCardClicked() {
        logAction(ACTION.ADD_CARD)
        AddCardViewModel.show(AddCardViewModel.PAYPAL)
    }

    @Subscribe
    fun handle(event: EVENT_PAYMENT_METHODS_UPDATED) = postAccountEnabled()
}
