package com.ralvirex.premiumapp3.viewmodels

import androidx.core.os.bundleOf
import androidx.lifecycle.*
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.feed.SetDefaultPaymentMethod
import com.ralvirex.premiumapp3.feeddata.GetPaymentMethodsContent
import com.ralvirex.premiumapp3.services.AnalyticsController.FLOW
import com.ralvirex.premiumapp3.services.PresentationController
import com.ralvirex.premiumapp3.services.wallets.WalletController
import com.ralvirex.premiumapp3.ui.fragments.SelectPaymentFragment
import com.ralvirex.premiumapp3.ui.fragments.registration.*
import com.ralvirex.premiumapp3.viewmodels.registration.AddCardViewModel
import org.greenrobot.eventbus.Subscribe

class SelectPaymentViewModel : BaseViewModel(), AnalyticsScreenReporter {
    val paymentMethodsLiveData = MutableLiveData<List<GetPaymentMethodsContent>>()
    val selectedPaymentLiveData = MutableLiveData<Int>()
    val paymentEnabledLiveData = MutableLiveData<Boolean>()
    val paymentLoadingLiveData = MutableLiveData<Boolean>()
    val paymentLiveData = MutableLiveData<Pair<String, String>>()

    override val flowName = { FLOW.SIDE_MENU }
    override val screenName = { "Wallet" }
    override val className = "SelectPaymentFragment"

    override fun onStart(owner: LifecycleOwner) {
        EVENT_SET_ACTION_BAR_TITLE()
        handle(null)
        WalletController.refresh()
    }

    private fun setLoading(loading: Boolean) {
        post(paymentLoadingLiveData, loading)
        post(paymentEnabledLiveData, !loading)
    }

    fun onPaymentClicked(index: Int) {
        val method = WalletController.paymentMethods[index]
        if (parameters.getBoolean(PAY_AT_END)) {
            EVENT_PAY_AT_END_PAYMENT_TYPE_CHANGE(method)
            PresentationController.popBackStack()
        } else {
            setLoading(true)
            SetDefaultPaymentMethod.perform(method.paymentMethodId)
        }
    }

    fun onAddCardClicked() = if (WalletController.cardProvider == AddCardViewModel.MYPOS) PresentationController.show(AddMyPosCardFragment(), AddMyPosCardFragment.FRAGMENT_TAG)
        else AddCardViewModel.show(WalletController.cardProvider)

    fun onAddPayPalClicked() = PresentationController.show(AddPayPalRegisterCardFragment(), AddPayPalRegisterCardFragment.FRAGMENT_TAG)

    fun onAddAccountClicked() = PresentationController.show(AddAccountFragment(), AddAccountFragment.FRAGMENT_TAG)

    @Subscribe
    fun handle(event: EVENT_SET_DEFAULT_PAYMENT_RESPONSE_ERROR) {
        setLoading(false)
        EVENT_UI_SHOW_TOAST(R.string.wallet_error_title, R.string.wallet_error)
    }

    @Subscribe
    fun handle(event: EVENT_PAYMENT_METHODS_UPDATED?) {
        val methods = WalletController.paymentMethods
        setLoading(false)
        post(paymentMethodsLiveData, methods)
        post(selectedPaymentLiveData, methods.indexOfFirst { it.isDefault })
        WalletController.getDefaultPaymentMethod()?.let { post(paymentLiveData, Pair(it.paymentType?.prettyName.orEmpty(), it.description.orEmpty())) }
    }

    companion object {
        private const val PAY_AT_END = "payAtEnd"

        fun show(payAtEnd: Boolean = false) = PresentationController.show(SelectPaymentFragment(), SelectPaymentFragment.FRAGMENT_TAG, bundleOf(PAY_AT_END to payAtEnd))
    }
}
