package com.ralvirex.premiumapp3.services

import com.ralvirex.premiumapp3.events.EVENT_GET_PAYPAL_TOKEN_ERROR
import com.ralvirex.premiumapp3.events.EVENT_GET_PAYPAL_TOKEN_SUCCESS
import com.ralvirex.premiumapp3.events.EVENT_INITIALISE
import com.ralvirex.premiumapp3.events.EVENT_LOG_OUT
import com.ralvirex.premiumapp3.events.EVENT_PAYMENT_STATE
import com.ralvirex.premiumapp3.feed.CheckTransactionStatus
import com.ralvirex.premiumapp3.feed.PayAtEnd
import com.ralvirex.premiumapp3.feed.paypal.CheckOrderStatus
import com.ralvirex.premiumapp3.feed.paypal.TakePayPalPayment
import com.ralvirex.premiumapp3.feeddata.GetPaymentMethodsContent
import com.ralvirex.premiumapp3.feeddata.ThreeDSecureResult
import com.ralvirex.premiumapp3.services.wallets.PayPalController
import com.ralvirex.premiumapp3.utils.Bus
import com.ralvirex.premiumapp3.utils.Tasks
import org.greenrobot.eventbus.Subscribe

/**
 * Runs one pay-at-end payment: submit, then 3-D Secure or PayPal approval when asked for, then the
 * status check; every step is reported as EVENT_PAYMENT_STATE.
 */
object PaymentController {
    private const val POLL_DELAY = 2000L
    private const val MAX_POLLS = 15

    private var result: ThreeDSecureResult? = null
    private var bookingId = 0
    private var polls = 0
    private var awaitingToken = false
    private var task: Tasks.Deferred? = null

    /**
     * Not an enum, so PayAtEndController's `when` may pick out only the two final failures.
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
        task = PayAtEnd.perform(browserHeight, browserWidth, bookingId, paymentMethod.paymentMethodId, cv2)
    }

    /**
     * Called once the 3-D Secure page has returned to its term URL.
     */
    fun checkTransactionStatus() {
        polls = 0
        EVENT_PAYMENT_STATE(PaymentState.CheckingStatus)
        task = CheckTransactionStatus.perform(result?.transactionId, 0)
    }

    /**
     * Called when the payer is back from PayPal's approval page.
     */
    fun takePayPalPayment() {
        EVENT_PAYMENT_STATE(PaymentState.CheckingStatus)
        awaitingToken = true
        PayPalController.requestToken()
    }

    private fun finish(paid: Boolean, state: Tasks.State) {
        when {
            paid -> {
                PayAtEndController.paymentComplete()
                EVENT_PAYMENT_STATE(PaymentState.SuccessfulTransaction, result)
            }
            state == Tasks.State.TIMEOUT -> EVENT_PAYMENT_STATE(PaymentState.TimeoutTransactionStatus)
            else -> EVENT_PAYMENT_STATE(PaymentState.FailedTransaction)
        }
    }

    @Subscribe
    fun handle(feed: PayAtEnd) {
        val content = feed.payload?.content
        result = content
        when {
            feed.state != Tasks.State.SUCCESS || content == null -> finish(false, feed.state)
            content.page() != null -> EVENT_PAYMENT_STATE(PaymentState.ThreeDSecure, content)
            content.approvalUrl != null -> EVENT_PAYMENT_STATE(PaymentState.PayPalApproval, content)
            else -> checkTransactionStatus()
        }
    }

    @Subscribe
    fun handle(event: EVENT_GET_PAYPAL_TOKEN_SUCCESS) {
        val orderId = result?.orderId
        if (awaitingToken && orderId != null) {
            awaitingToken = false
            task = TakePayPalPayment.perform(event.token, orderId)
        }
    }

    @Subscribe
    fun handle(event: EVENT_GET_PAYPAL_TOKEN_ERROR) {
        if (awaitingToken) {
            awaitingToken = false
            finish(false, Tasks.State.FAILED)
        }
    }

    @Subscribe
    fun handle(feed: TakePayPalPayment) {
        val orderId = result?.orderId
        if (feed.state == Tasks.State.SUCCESS && orderId != null) task = CheckOrderStatus.perform(orderId, bookingId)
        else finish(false, feed.state)
    }

    @Subscribe
    fun handle(feed: CheckTransactionStatus) {
        // A pending transaction is asked again a little later, until MAX_POLLS answers.
        if (feed.payload?.content?.status == "Pending") {
            if (++polls < MAX_POLLS) task = CheckTransactionStatus.perform(result?.transactionId, POLL_DELAY)
            else finish(false, Tasks.State.TIMEOUT)
        } else {
            finish(feed.payload?.content?.isPaid() == true, feed.state)
        }
    }

    @Subscribe
    fun handle(feed: CheckOrderStatus) {
        finish(feed.payload?.content?.isPaid() == true, feed.state)
    }

    private fun clear() {
        task?.cancel()
        result = null
        awaitingToken = false
    }

    @Subscribe
    fun handle(event: EVENT_LOG_OUT) = clear()

    @Subscribe
    fun handle(event: EVENT_INITIALISE) = clear()
}
