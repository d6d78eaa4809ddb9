package com.ralvirex.premiumapp3.viewmodels

import android.graphics.Bitmap
import androidx.core.os.bundleOf
import androidx.lifecycle.*
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.feed.GetAppBookingById
import com.ralvirex.premiumapp3.feeddata.*
import com.ralvirex.premiumapp3.services.*
import com.ralvirex.premiumapp3.services.AnalyticsController.FLOW
import com.ralvirex.premiumapp3.services.PaymentController.PaymentState
import com.ralvirex.premiumapp3.services.wallets.WalletController
import com.ralvirex.premiumapp3.ui.dialogs.MissingCardsDialogFragment
import com.ralvirex.premiumapp3.ui.fragments.PayAtEndFragment
import org.greenrobot.eventbus.Subscribe

class PayAtEndViewModel : BaseViewModel(), AnalyticsScreenReporter {
    enum class ThreeDSState { HIDDEN, SHOWN }

    enum class DisplayPayment { PAY, PAYING, PAID }

    val threeDSecurePageLiveData = MutableLiveData<ThreeDSecureResult.ThreeDSecurePage>()
    val priceLiveData = MutableLiveData<String>()
    val threeDSStateLiveData = MutableLiveData<ThreeDSState>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val driverBitmapLiveData = MutableLiveData<Bitmap>()
    val vehicleLiveData = MutableLiveData<String>()
    val destinationLiveData = MutableLiveData<String>()
    val paymentLiveData = MutableLiveData<String>()
    val displayPaymentLiveData = MutableLiveData<DisplayPayment>()
    val approvalLiveData = MutableLiveData<Unit>()
    val failedLiveData = MutableLiveData<Unit>()

    override val flowName = { FLOW.PAY_AT_END }
    override val screenName = { "PayAtEnd" }
    override val className = "PayAtEndFragment"

    var approvalUrl: String? = null
    private var booking: BookingContent? = null
    private var paymentMethod: GetPaymentMethodsContent? = null
    private val bookingId get() = parameters.getInt(BOOKING_ID)

    override fun onStart(owner: LifecycleOwner) {
        EVENT_SET_ACTION_BAR_TITLE(navigationMode = EVENT_SET_ACTION_BAR_TITLE.NavigationMode.NONE)
        if (displayPaymentLiveData.value != null) return
        displayPaymentLiveData.value = DisplayPayment.PAY
        setPaymentMethod(WalletController.getDefaultPaymentMethod())
        GetAppBookingById.perform(bookingId)
    }

    private fun setPaymentMethod(method: GetPaymentMethodsContent?) {
        paymentMethod = method
        method?.let { post(paymentLiveData, it.toString()) }
    }

    private fun postDriverBitmap() {
        booking?.takeIf { it.vehicleDetails != null }?.let { ImageController.getDriverBitmap(it) }?.let { post(driverBitmapLiveData, it) }
    }

    fun onPayClicked(browserHeight: Int, browserWidth: Int) {
        val method = paymentMethod ?: return PresentationController.showDialog(MissingCardsDialogFragment(), MissingCardsDialogFragment.FRAGMENT_TAG)
        PayAtEndController.startPayAtEnd(browserHeight, browserWidth, bookingId, method, null)
    }

    fun onCloseClicked() {
        PayAtEndController.clear()
        PresentationController.popBackStack()
    }

    fun onThreeDSecureDone() {
        post(threeDSStateLiveData, ThreeDSState.HIDDEN)
        PaymentController.checkTransactionStatus()
    }

    @Subscribe
    fun handle(event: EVENT_CHECK_BOOKING_STATUS_RESPONSE) {
        val booking = event.booking.takeIf { it.bookingId == bookingId } ?: return
        this.booking = booking
        post(priceLiveData, "%.2f %s".format(booking.displayPrice?.price ?: 0.0, booking.currency.orEmpty()))
        post(vehicleLiveData, booking.vehicleDetails?.vehicleCallSign.orEmpty())
        post(destinationLiveData, booking.destination?.address.orEmpty())
        postDriverBitmap()
    }

    @Subscribe
    fun handle(event: EVENT_CHECK_BOOKING_STATUS_ERROR) {
    }

    @Subscribe
    fun handle(event: EVENT_PAY_AT_END_PAYMENT_TYPE_CHANGE) = setPaymentMethod(event.paymentMethod)

    @Subscribe
    fun handle(event: EVENT_PAYMENT_STATE) {
        post(loadingLiveData, event.state == PaymentState.Started || event.state == PaymentState.CheckingStatus)
        when (event.state) {
            PaymentState.Started -> post(displayPaymentLiveData, DisplayPayment.PAYING)
            PaymentState.ThreeDSecure -> {
                post(threeDSecurePageLiveData, event.result!!.page()!!)
                post(threeDSStateLiveData, ThreeDSState.SHOWN)
            }
            PaymentState.PayPalApproval -> {
                approvalUrl = event.result?.approvalUrl
                post(approvalLiveData)
            }
            PaymentState.FailedTransaction, PaymentState.TimeoutTransactionStatus -> {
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
        if (event.event.bookingId == bookingId && event.event.eventType == AppEventType.Cancelled) onCloseClicked()
    }

    companion object {
        private const val BOOKING_ID = "bookingId"

        fun show(bookingId: Int) = PresentationController.show(PayAtEndFragment(), PayAtEndFragment.FRAGMENT_TAG, bundleOf(BOOKING_ID to bookingId))
    }
}
