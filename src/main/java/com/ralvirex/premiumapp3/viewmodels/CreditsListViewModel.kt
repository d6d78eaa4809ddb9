package com.ralvirex.premiumapp3.viewmodels

import androidx.lifecycle.*
import com.ralvirex.premiumapp3.events.EVENT_SET_ACTION_BAR_TITLE
import com.ralvirex.premiumapp3.feed.DeletePaymentMethod
import com.ralvirex.premiumapp3.feeddata.GetPaymentMethodsContent
import com.ralvirex.premiumapp3.services.AnalyticsController.FLOW
import com.ralvirex.premiumapp3.services.wallets.WalletController

class CreditsListViewModel : BaseViewModel(), AnalyticsScreenReporter {
    val creditsLiveData = MutableLiveData<List<GetPaymentMethodsContent>>()

    override val flowName = { FLOW.SIDE_MENU }
    override val screenName = { "RemovePayment" }
    override val className = "CreditsListFragment"

    override fun onStart(owner: LifecycleOwner) {
        EVENT_SET_ACTION_BAR_TITLE()
        post(creditsLiveData, WalletController.paymentMethods)
    }

    fun onRemoveClicked(paymentMethod: GetPaymentMethodsContent) {
        DeletePaymentMethod.perform(paymentMethod.paymentMethodId)
        post(creditsLiveData, creditsLiveData.value.orEmpty() - paymentMethod)
    }
}
