package com.ralvirex.premiumapp3.viewmodels.registration

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.ralvirex.premiumapp3.events.EVENT_PAYMENT_METHODS_UPDATED
import com.ralvirex.premiumapp3.events.EVENT_SET_ACTION_BAR_TITLE
import com.ralvirex.premiumapp3.feeddata.PaymentMethod
import com.ralvirex.premiumapp3.services.AnalyticsController.ACTION
import com.ralvirex.premiumapp3.services.AnalyticsController.FLOW
import com.ralvirex.premiumapp3.services.wallets.WalletController
import com.ralvirex.premiumapp3.viewmodels.AnalyticsScreenReporter
import com.ralvirex.premiumapp3.viewmodels.BaseViewModel
import org.greenrobot.eventbus.Subscribe

/**
 * PayPal's choice between vaulting a card and linking an account; linking is offered only while
 * the wallet holds no PayPal account.
 */
class AddPayPalRegisterCardViewModel : BaseViewModel(), AnalyticsScreenReporter {
    val accountEnabledLiveData = MutableLiveData<Boolean>()

    override val flowName: () -> FLOW = { FLOW.SIDE_MENU }
    override val screenName: () -> String = { "AddPayPal" }
    override val className: String = "AddPayPalRegisterCardFragment"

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
