package com.ralvirex.premiumapp3.viewmodels.registration

import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.events.EVENT_ADDING_PAYMENT_COMPLETE
import com.ralvirex.premiumapp3.events.EVENT_COUNTRY_CODES_READY
import com.ralvirex.premiumapp3.events.EVENT_GET_PAYPAL_TOKEN_ERROR
import com.ralvirex.premiumapp3.events.EVENT_GET_PAYPAL_TOKEN_SUCCESS
import com.ralvirex.premiumapp3.events.EVENT_PAYMENT_METHODS_UPDATED
import com.ralvirex.premiumapp3.events.EVENT_SAVE_CREDIT_CARD_3DS
import com.ralvirex.premiumapp3.events.EVENT_SAVE_CREDIT_CARD_ADDED
import com.ralvirex.premiumapp3.events.EVENT_SAVE_CREDIT_CARD_ERROR
import com.ralvirex.premiumapp3.events.EVENT_SAVE_JUDOPAY_CREDIT_CARD_ERROR
import com.ralvirex.premiumapp3.events.EVENT_SAVE_PAYPAL_CARD_APPROVAL_REQUIRED
import com.ralvirex.premiumapp3.events.EVENT_SAVE_PAYPAL_CREDIT_CARD_ERROR
import com.ralvirex.premiumapp3.events.EVENT_SET_ACTION_BAR_TITLE
import com.ralvirex.premiumapp3.events.EVENT_SET_DEFAULT_PAYMENT_RESPONSE_ERROR
import com.ralvirex.premiumapp3.events.EVENT_SHOW_DEFAULT_PAYMENT_DIALOG
import com.ralvirex.premiumapp3.events.EVENT_UI_SHOW_TOAST
import com.ralvirex.premiumapp3.events.EVENT_UPDATE_PASSENGER_CREDIT_CARD_SUCCESS
import com.ralvirex.premiumapp3.feeddata.GetPaymentMethodsContent
import com.ralvirex.premiumapp3.feeddata.ThreeDSecureResult
import com.ralvirex.premiumapp3.services.AnalyticsController.ACTION
import com.ralvirex.premiumapp3.services.AnalyticsController.ERROR
import com.ralvirex.premiumapp3.services.AnalyticsController.FLOW
import com.ralvirex.premiumapp3.services.PresentationController
import com.ralvirex.premiumapp3.services.wallets.CustomPayController
import com.ralvirex.premiumapp3.services.wallets.JudoPayController
import com.ralvirex.premiumapp3.services.wallets.MyPosController
import com.ralvirex.premiumapp3.services.wallets.PayPalController
import com.ralvirex.premiumapp3.services.wallets.WalletController
import com.ralvirex.premiumapp3.ui.fragments.SelectPaymentFragment
import com.ralvirex.premiumapp3.ui.fragments.registration.AddCardFragment
import com.ralvirex.premiumapp3.viewmodels.AnalyticsScreenReporter
import com.ralvirex.premiumapp3.viewmodels.BaseViewModel
import org.greenrobot.eventbus.Subscribe

/**
 * Card entry for whichever provider the wallet names (JudoPay, MyPos, PayPal, or the booking
 * server itself); PayPal approval and 3-D Secure pages are shown on the way.
 */
class AddCardViewModel : BaseViewModel(), AnalyticsScreenReporter {
    class CardDetail(var number: String = "", var expiry: String = "", var cv2: String = "") {
        fun isValid() = number.length in 12..19 && expiry.matches(Regex("\\d\\d/\\d\\d")) && cv2.length in 3..4

        fun toBundle() = bundleOf("cardNumber" to number, "expiryDate" to expiry, "cv2" to cv2)
    }

    enum class State { INVALID, VALID, SAVING, ERROR }

    val cardDetail = CardDetail()
    val stateLiveData = MutableLiveData<State>()
    val threeDSecureLiveData = MutableLiveData<ThreeDSecureResult.ThreeDSecurePage>()
    val approvalUrlLiveData = MutableLiveData<String>()
    val defaultPromptLiveData = MutableLiveData<GetPaymentMethodsContent>()

    override val flowName: () -> FLOW = { FLOW.SIDE_MENU }
    override val screenName: () -> String = AddCardScreenName
    override val className: String = "AddCardFragment"

    private var awaitingToken = false
    private var approvalPending = false
    private val provider get() = parameters.getString(PROVIDER)

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        EVENT_SET_ACTION_BAR_TITLE(navigationMode = EVENT_SET_ACTION_BAR_TITLE.NavigationMode.BACK)
        if (stateLiveData.value == null) postFormState()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Back from PayPal's approval page.
        if (approvalPending) {
            approvalPending = false
            PayPalController.checkCard()
        }
    }

    private fun postFormState() = post(stateLiveData, if (cardDetail.isValid()) State.VALID else State.INVALID)

    fun onCardChanged(number: String, expiry: String, cv2: String) {
        cardDetail.number = number.filter { it.isDigit() }
        cardDetail.expiry = expiry.trim()
        cardDetail.cv2 = cv2.trim()
        postFormState()
    }

    fun onConfirmClicked() {
        if (!cardDetail.isValid()) return
        logAction(ACTION.ADD_CARD)
        post(hideKeyboardLiveData)
        post(stateLiveData, State.SAVING)
        val card = cardDetail.toBundle()
        when (provider) {
            PAYPAL -> {
                awaitingToken = true
                PayPalController.requestToken()
            }
            JUDOPAY -> JudoPayController.saveCard(card)
            MYPOS -> MyPosController.saveCard(card)
            else -> CustomPayController.saveCard(card)
        }
    }

    fun onThreeDSecureDone() = CustomPayController.threeDSecureDone()

    private fun fail(message: String?) {
        logError(ERROR.NETWORK, message)
        post(stateLiveData, State.ERROR)
        EVENT_UI_SHOW_TOAST(R.string.wallet_error_title, R.string.wallet_card_error)
    }

    @Subscribe
    fun handle(event: EVENT_GET_PAYPAL_TOKEN_SUCCESS) {
        if (awaitingToken) {
            awaitingToken = false
            PayPalController.saveCard(cardDetail.toBundle())
        }
    }

    @Subscribe
    fun handle(event: EVENT_GET_PAYPAL_TOKEN_ERROR) {
        if (awaitingToken) {
            awaitingToken = false
            fail(null)
        }
    }

    @Subscribe
    fun handle(event: EVENT_SAVE_PAYPAL_CREDIT_CARD_ERROR) = fail(event.message)

    @Subscribe
    fun handle(event: EVENT_SAVE_PAYPAL_CARD_APPROVAL_REQUIRED) {
        approvalPending = true
        post(approvalUrlLiveData, event.url)
    }

    @Subscribe
    fun handle(event: EVENT_SAVE_CREDIT_CARD_3DS) = post(threeDSecureLiveData, event.page)

    @Subscribe
    fun handle(event: EVENT_SAVE_CREDIT_CARD_ERROR) = fail(event.message)

    @Subscribe
    fun handle(event: EVENT_SAVE_JUDOPAY_CREDIT_CARD_ERROR) = fail(event.message)

    @Subscribe
    fun handle(event: EVENT_UPDATE_PASSENGER_CREDIT_CARD_SUCCESS) {
        PresentationController.popBackStack()
    }

    @Subscribe
    fun handle(event: EVENT_SAVE_CREDIT_CARD_ADDED) = logAction("CardAdded")

    @Subscribe
    fun handle(event: EVENT_PAYMENT_METHODS_UPDATED) {
        if (stateLiveData.value != State.SAVING) postFormState()
    }

    @Subscribe
    fun handle(event: EVENT_ADDING_PAYMENT_COMPLETE) {
        PresentationController.popBackStack(SelectPaymentFragment.FRAGMENT_TAG)
    }

    @Subscribe
    fun handle(event: EVENT_SET_DEFAULT_PAYMENT_RESPONSE_ERROR) {
        logError(ERROR.SET_AS_DEFAULT)
        PresentationController.popBackStack(SelectPaymentFragment.FRAGMENT_TAG)
    }

    @Subscribe
    fun handle(event: EVENT_COUNTRY_CODES_READY) {
        if (stateLiveData.value != State.SAVING) postFormState()
    }

    @Subscribe
    fun handle(event: EVENT_SHOW_DEFAULT_PAYMENT_DIALOG) {
        if (stateLiveData.value == State.SAVING) post(defaultPromptLiveData, event.paymentMethod)
    }

    companion object {
        const val PROVIDER = "provider"
        const val JUDOPAY = "JudoPay"
        const val MYPOS = "MyPos"
        const val PAYPAL = "PayPal"

        fun show(provider: String?) {
            PresentationController.show(AddCardFragment(), AddCardFragment.FRAGMENT_TAG, bundleOf(PROVIDER to provider))
        }
    }
}
