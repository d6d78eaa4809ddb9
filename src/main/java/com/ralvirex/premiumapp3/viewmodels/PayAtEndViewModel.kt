package com.ralvirex.premiumapp3.viewmodels

import android.graphics.Bitmap
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.ralvirex.premiumapp3.events.EVENT_CHECK_BOOKING_STATUS_ERROR
import com.ralvirex.premiumapp3.events.EVENT_CHECK_BOOKING_STATUS_RESPONSE
import com.ralvirex.premiumapp3.events.EVENT_DRIVER_BITMAP_LOADED
import com.ralvirex.premiumapp3.events.EVENT_PAYMENT_COMPLETE
import com.ralvirex.premiumapp3.events.EVENT_PAYMENT_STATE
import com.ralvirex.premiumapp3.events.EVENT_PAY_AT_END_PAYMENT_TYPE_CHANGE
import com.ralvirex.premiumapp3.events.EVENT_SET_ACTION_BAR_TITLE
import com.ralvirex.premiumapp3.events.EVENT_UI_USER_EVENT_MESSAGE
import com.ralvirex.premiumapp3.feeddata.AppEventType
import com.ralvirex.premiumapp3.feeddata.BookingContent
import com.ralvirex.premiumapp3.feeddata.GetPaymentMethodsContent
import com.ralvirex.premiumapp3.feeddata.ThreeDSecureResult
import com.ralvirex.premiumapp3.services.AnalyticsController.ACTION
import com.ralvirex.premiumapp3.services.AnalyticsController.ERROR
import com.ralvirex.premiumapp3.services.AnalyticsController.FLOW
import com.ralvirex.premiumapp3.services.ImageController
import com.ralvirex.premiumapp3.services.PayAtEndController
import com.ralvirex.premiumapp3.services.PaymentController
import com.ralvirex.premiumapp3.services.PaymentController.PaymentState
import com.ralvirex.premiumapp3.services.PresentationController
import com.ralvirex.premiumapp3.services.wallets.WalletController
import com.ralvirex.premiumapp3.ui.dialogs.MissingCardsDialogFragment
import com.ralvirex.premiumapp3.ui.fragments.PayAtEndFragment
import org.greenrobot.eventbus.Subscribe

/**
 * Paying a finished journey from the app: the fare, the driver, the payment method and the
 * payment's progress, including the 3-D Secure page and PayPal approval.
 */
class PayAtEndViewModel : BaseViewModel(), AnalyticsScreenReporter {
    enum class ThreeDSState { HIDDEN, SHOWN }
    enum class DisplayPayment { PAY, PAYING, PAID }

    val threeDSecurePageLiveData = MutableLiveData<ThreeDSecureResult.ThreeDSecurePage>()
    val priceLiveData = MutableLiveData<String>()
    val threeDSStateLiveData = MutableLiveData<ThreeDSState>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val driverBitmapLiveData = MutableLiveData<Bitmap>()
    val driverLiveData = MutableLiveData<String>()
    val vehicleLiveData = MutableLiveData<String>()
    val paymentLiveData = MutableLiveData<String>()
    val displayPaymentLiveData = MutableLiveData<DisplayPayment>()
    val approvalLiveData = MutableLiveData<Unit>()
    val failedLiveData = MutableLiveData<Unit>()

    override val flowName: () -> FLOW = { FLOW.PAY_AT_END }
    override val screenName: () -> String = { "PayAtEnd" }
    override val className: String = "PayAtEndFragment"

    var approvalUrl: String? = null
    private var booking: BookingContent? = null
    private var paymentMethod: GetPaymentMethodsContent? = WalletController.getDefaultPaymentMethod()
    private val bookingId get() = parameters.getInt(BOOKING_ID)

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        EVENT_SET_ACTION_BAR_TITLE(navigationMode = EVENT_SET_ACTION_BAR_TITLE.NavigationMode.NONE)
        parameters.getString(PRICE)?.let { post(priceLiveData, it) }
        parameters.getString(DRIVER)?.let { post(driverLiveData, it) }
        parameters.getString(VEHICLE)?.let { post(vehicleLiveData, it) }
        post(paymentLiveData, paymentMethod?.description.orEmpty())
        if (displayPaymentLiveData.value == null) post(displayPaymentLiveData, DisplayPayment.PAY)
    }

    fun onPayClicked(browserHeight: Int, browserWidth: Int) {
        logAction(ACTION.PAY_NOW)
        val method = paymentMethod ?: return PresentationController.showDialog(MissingCardsDialogFragment(), MissingCardsDialogFragment.FRAGMENT_TAG)
        PayAtEndController.startPayAtEnd(browserHeight, browserWidth, bookingId, method, null)
    }

    fun onChangePaymentClicked() {
        logAction(ACTION.PAYMENT_TYPE)
        SelectPaymentViewModel.show(true)
    }

    fun onThreeDSecureDone() {
        post(threeDSStateLiveData, ThreeDSState.HIDDEN)
        PaymentController.checkTransactionStatus()
    }

    fun onCloseClicked() {
        logAction(ACTION.CLOSE)
        PresentationController.popBackStack()
    }

    private fun postDriverBitmap() {
        booking?.takeIf { it.vehicleDetails != null }?.let { ImageController.getDriverBitmap(it) }?.let { post(driverBitmapLiveData, it) }
    }

    @Subscribe
    fun handle(event: EVENT_CHECK_BOOKING_STATUS_RESPONSE) {
        if (event.booking.bookingId == bookingId) {
            booking = event.booking
            postDriverBitmap()
        }
    }

    @Subscribe
    fun handle(event: EVENT_CHECK_BOOKING_STATUS_ERROR) {
        if (event.bookingId == bookingId) logError(ERROR.NETWORK)
    }

    @Subscribe
    fun handle(event: EVENT_PAY_AT_END_PAYMENT_TYPE_CHANGE) {
        paymentMethod = event.paymentMethod
        post(paymentLiveData, event.paymentMethod.description.orEmpty())
    }

    @Subscribe
    fun handle(event: EVENT_PAYMENT_STATE) {
        post(loadingLiveData, event.state == PaymentState.Started || event.state == PaymentState.CheckingStatus)
        when (event.state) {
            PaymentState.Started -> post(displayPaymentLiveData, DisplayPayment.PAYING)
            PaymentState.ThreeDSecure -> event.result?.page()?.let {
                post(threeDSecurePageLiveData, it)
                post(threeDSStateLiveData, ThreeDSState.SHOWN)
            }
            PaymentState.PayPalApproval -> {
                approvalUrl = event.result?.approvalUrl
                post(approvalLiveData)
            }
            PaymentState.FailedTransaction, PaymentState.TimeoutTransactionStatus -> {
                logError(ERROR.NETWORK, event.state.javaClass.simpleName)
                post(displayPaymentLiveData, DisplayPayment.PAY)
                post(failedLiveData)
            }
        }
    }

    @Subscribe
    fun handle(event: EVENT_PAYMENT_COMPLETE) {
        PayAtEndController.clear()
        post(loadingLiveData, false)
        post(displayPaymentLiveData, DisplayPayment.PAID)
    }

    @Subscribe
    fun handle(event: EVENT_DRIVER_BITMAP_LOADED) {
        if (event.bookingId == bookingId) postDriverBitmap()
    }

    @Subscribe
    fun handle(event: EVENT_UI_USER_EVENT_MESSAGE) {
        // A booking cancelled meanwhile has nothing left to pay.
        if (event.event.bookingId == bookingId && event.event.eventType == AppEventType.Cancelled) {
            PayAtEndController.clear()
            PresentationController.popBackStack()
        }
    }

    companion object {
        const val BOOKING_ID = "bookingId"
        private const val PRICE = "price"
        private const val DRIVER = "driver"
        private const val VEHICLE = "vehicle"

        fun show(bookingId: Int, price: String?, driver: String?, vehicle: String?) {
            PresentationController.show(PayAtEndFragment(), PayAtEndFragment.FRAGMENT_TAG, bundleOf(BOOKING_ID to bookingId, PRICE to price, DRIVER to driver, VEHICLE to vehicle))
        }
    }
}
