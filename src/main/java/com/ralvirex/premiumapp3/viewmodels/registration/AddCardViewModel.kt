package com.ralvirex.premiumapp3.viewmodels.registration

import androidx.core.os.bundleOf
import androidx.lifecycle.*
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.feeddata.ThreeDSecureResult
import com.ralvirex.premiumapp3.services.AnalyticsController.FLOW
import com.ralvirex.premiumapp3.services.PresentationController
import com.ralvirex.premiumapp3.services.wallets.*
import com.ralvirex.premiumapp3.ui.fragments.SelectPaymentFragment
import com.ralvirex.premiumapp3.ui.fragments.registration.AddCardFragment
import com.ralvirex.premiumapp3.viewmodels.*
import org.greenrobot.eventbus.Subscribe

class AddCardViewModel : BaseViewModel(), AnalyticsScreenReporter {
    class CardDetail(var number: String = "", var expiry: String = "", var cv2: String = "") {
        fun isValid() = number.length in 12..19 && expiry.matches(Regex("\\d\\d/\\d\\d")) && cv2.length in 3..4
    }

    enum class State { INVALID, VALID, SAVING, ERROR }

    val cardDetail = CardDetail()
    val stateLiveData = MutableLiveData<State>()
    val threeDSecureLiveData = MutableLiveData<ThreeDSecureResult.ThreeDSecurePage>()
    val approvalUrlLiveData = MutableLiveData<String>()

    override val flowName = { FLOW.SIDE_MENU }
    override val screenName: () -> String = AddCardScreenName
    override val className = "AddCardFragment"

    private var awaitingToken = false
    private var approvalPending = false
    private val saving get() = stateLiveData.value == State.SAVING
    private val card get() = bundleOf("cardNumber" to cardDetail.number, "expiryDate" to cardDetail.expiry, "cv2" to cardDetail.cv2)

    override fun onStart(owner: LifecycleOwner) {
        EVENT_SET_ACTION_BAR_TITLE()
        if (stateLiveData.value == null) postFormState()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (approvalPending) PayPalController.checkCard()
        approvalPending = false
    }

    private fun postFormState() {
        if (!saving) stateLiveData.value = if (cardDetail.isValid()) State.VALID else State.INVALID
    }

    fun onCardChanged(number: String, expiry: String, cv2: String) {
        cardDetail.number = number.filter { it.isDigit() }
        cardDetail.expiry = expiry.trim()
        cardDetail.cv2 = cv2.trim()
        postFormState()
    }

    fun onConfirmClicked() {
        if (!cardDetail.isValid() || saving) return
        post(hideKeyboardLiveData)
        stateLiveData.value = State.SAVING
        when (parameters.getString(PROVIDER)) {
            PAYPAL -> {
                awaitingToken = true
                PayPalController.requestToken()
            }
            JUDOPAY -> JudoPayController.saveCard(card)
            MYPOS -> MyPosController.saveCard(card)
            else -> CustomPayController.saveCard(card)
        }
    }

    private fun fail() {
        awaitingToken = false
        post(stateLiveData, State.ERROR)
        EVENT_UI_SHOW_TOAST(R.string.wallet_error_title, R.string.wallet_error)
    }

    @Subscribe
    fun handle(event: EVENT_GET_PAYPAL_TOKEN_SUCCESS) {
        if (awaitingToken) PayPalController.saveCard(card)
        awaitingToken = false
    }

    @Subscribe
    fun handle(event: EVENT_GET_PAYPAL_TOKEN_ERROR) {
        if (awaitingToken) fail()
    }

    @Subscribe
    fun handle(event: EVENT_SAVE_PAYPAL_CREDIT_CARD_ERROR) = fail()

    @Subscribe
    fun handle(event: EVENT_SAVE_PAYPAL_CARD_APPROVAL_REQUIRED) {
        approvalPending = true
        post(approvalUrlLiveData, event.url)
    }

    @Subscribe
    fun handle(event: EVENT_SAVE_CREDIT_CARD_3DS) = post(threeDSecureLiveData, event.page)

    @Subscribe
    fun handle(event: EVENT_SAVE_CREDIT_CARD_ERROR) = fail()

    @Subscribe
    fun handle(event: EVENT_SAVE_JUDOPAY_CREDIT_CARD_ERROR) = fail()

    @Subscribe
    fun handle(event: EVENT_UPDATE_PASSENGER_CREDIT_CARD_SUCCESS) {}

    @Subscribe
    fun handle(event: EVENT_SAVE_CREDIT_CARD_ADDED) {}

    @Subscribe
    fun handle(event: EVENT_PAYMENT_METHODS_UPDATED) {}

    @Subscribe
    fun handle(event: EVENT_ADDING_PAYMENT_COMPLETE) = PresentationController.popBackStack(SelectPaymentFragment.FRAGMENT_TAG)

    @Subscribe
    fun handle(event: EVENT_SET_DEFAULT_PAYMENT_RESPONSE_ERROR) = PresentationController.popBackStack(SelectPaymentFragment.FRAGMENT_TAG)

    @Subscribe
    fun handle(event: EVENT_COUNTRY_CODES_READY) {}

    @Subscribe
    fun handle(event: EVENT_SHOW_DEFAULT_PAYMENT_DIALOG) {}

    companion object {
        const val PROVIDER = "provider"
        const val JUDOPAY = "JudoPay"
        const val MYPOS = "MyPos"
        const val PAYPAL = "PayPal"

        fun show(provider: String?) = PresentationController.show(AddCardFragment(), AddCardFragment.FRAGMENT_TAG, bundleOf(PROVIDER to provider))
    }
}
