package com.ralvirex.premiumapp3.services

import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.feed.*
import com.ralvirex.premiumapp3.feed.paypal.*
import com.ralvirex.premiumapp3.feeddata.*
import com.ralvirex.premiumapp3.services.wallets.PayPalController
import com.ralvirex.premiumapp3.utils.*
import org.greenrobot.eventbus.Subscribe

object PaymentController {
    private const val MAX_POLLS = 15
    private var result: ThreeDSecureResult? = null
    private var bookingId = 0
    private var polls = 0
    private var awaitingToken = false

    /**
     * Not an enum: PayAtEndController's when names only two states.
     */
    abstract class PaymentState {
        object Started : PaymentState()
        object ThreeDSecure : PaymentState()
        object PayPalApproval : PaymentState()
        object CheckingStatus : PaymentState()
        object SuccessfulTransaction : PaymentState()
        object FailedTransaction : PaymentState()
        object TimeoutTransactionStatus : PaymentState()
    }

    init {
        Bus.registerSubscriber(this)
    }

    fun startPayAtEnd(browserHeight: Int, browserWidth: Int, bookingId: Int, paymentMethod: GetPaymentMethodsContent, cv2: String?) {
        this.bookingId = bookingId
        EVENT_PAYMENT_STATE(PaymentState.Started)
        PayAtEnd.perform(browserHeight, browserWidth, bookingId, paymentMethod.paymentMethodId, cv2)
    }

    fun checkTransactionStatus(delay: Long = 0) {
        EVENT_PAYMENT_STATE(PaymentState.CheckingStatus)
        CheckTransactionStatus.perform(result?.transactionId, delay)
    }

    fun takePayPalPayment() {
        EVENT_PAYMENT_STATE(PaymentState.CheckingStatus)
        awaitingToken = true
        PayPalController.requestToken()
    }

    private fun finish(paid: Boolean, state: Tasks.State) {
        awaitingToken = false
        if (paid) PayAtEndController.paymentComplete()
        EVENT_PAYMENT_STATE(when {
            paid -> PaymentState.SuccessfulTransaction
            state == Tasks.State.TIMEOUT -> PaymentState.TimeoutTransactionStatus
            else -> PaymentState.FailedTransaction
        })
    }

    @Subscribe
    fun handle(feed: PayAtEnd) {
        val content = feed.payload?.content
        result = content
        polls = 0
        when {
            feed.state != Tasks.State.SUCCESS || content == null -> finish(false, feed.state)
            content.page() != null -> EVENT_PAYMENT_STATE(PaymentState.ThreeDSecure, content)
            content.approvalUrl != null -> EVENT_PAYMENT_STATE(PaymentState.PayPalApproval, content)
            else -> checkTransactionStatus()
        }
    }

    @Subscribe
    fun handle(event: EVENT_GET_PAYPAL_TOKEN_SUCCESS) {
        if (awaitingToken) TakePayPalPayment.perform(event.token, result?.orderId.orEmpty())
        awaitingToken = false
    }

    @Subscribe
    fun handle(event: EVENT_GET_PAYPAL_TOKEN_ERROR) {
        if (awaitingToken) finish(false, Tasks.State.FAILED)
    }

    @Subscribe
    fun handle(feed: TakePayPalPayment) {
        if (feed.state == Tasks.State.SUCCESS) CheckOrderStatus.perform(result?.orderId.orEmpty(), bookingId)
        else finish(false, feed.state)
    }

    @Subscribe
    fun handle(feed: CheckTransactionStatus) {
        val status = feed.payload?.content
        if (status?.status == "Pending" && ++polls < MAX_POLLS) checkTransactionStatus(2000)
        else finish(status?.isPaid() == true, if (status?.status == "Pending") Tasks.State.TIMEOUT else feed.state)
    }

    @Subscribe
    fun handle(feed: CheckOrderStatus) = finish(feed.payload?.content?.isPaid() == true, feed.state)

    private fun clear() {
        result = null
        awaitingToken = false
    }

    @Subscribe
    fun handle(event: EVENT_LOG_OUT) = clear()

    @Subscribe
    fun handle(event: EVENT_INITIALISE) = clear()
}
