/*
 * Tracks one pay-at-end payment at a time. startPayAtEnd records the booking and hands the payment
 * to PaymentController. A Completed user event for that booking then posts EVENT_PAYMENT_COMPLETE.
 * Failed or timed-out payment states, logout and initialise reset everything through clear, which
 * also stops the turbo events cycle.
 */
package com.ralvirex.premiumapp3.services

import com.ralvirex.premiumapp3.events.EVENT_INITIALISE
import com.ralvirex.premiumapp3.events.EVENT_LOG_OUT
import com.ralvirex.premiumapp3.events.EVENT_PAYMENT_COMPLETE
import com.ralvirex.premiumapp3.events.EVENT_PAYMENT_STATE
import com.ralvirex.premiumapp3.events.EVENT_UI_USER_EVENT_MESSAGE
import com.ralvirex.premiumapp3.feeddata.AppEventType
import com.ralvirex.premiumapp3.feeddata.GetPaymentMethodsContent
import com.ralvirex.premiumapp3.utils.Bus

import org.greenrobot.eventbus.Subscribe

object PayAtEndController {
    private var active = false
    private var currentPaymentBookingId: Int? = null

    init {
        Bus.registerSubscriber(this)
    }

    fun clear() {
        EventController.stopTurboEventsCycle()
        active = false
        currentPaymentBookingId = null
    }

    fun isActive(): Boolean {
        return active
    }

    @Subscribe
    fun handle(event: EVENT_PAYMENT_STATE) {
        // Other payment states leave the tracked booking in place.
        when (event.state) {
            PaymentController.PaymentState.FailedTransaction -> clear()
            PaymentController.PaymentState.TimeoutTransactionStatus -> clear()
        }
    }

    @Subscribe
    fun handle(event: EVENT_UI_USER_EVENT_MESSAGE) {
        val bookingId = event.event.bookingId
        // Only events for the booking that is being paid are acted on.
        if ( bookingId == currentPaymentBookingId ) {
            when (event.event.eventType) {
                AppEventType.Completed -> EVENT_PAYMENT_COMPLETE()
            }
        }
    }

    @Subscribe
    fun handle(event: EVENT_LOG_OUT) {
        clear()
    }

    @Subscribe
    fun handle(event: EVENT_INITIALISE) {
        clear()
    }

    /**
     * Starts the turbo event timer while leaving active and the booking unchanged.
     */
    fun paymentComplete() {
        EventController.startTurboEventTimer()
    }

    fun startPayAtEnd(browserHeight: Int, browserWidth: Int, bookingId: Int, paymentMethod: GetPaymentMethodsContent, cv2: String? ) {
        // While a payment is active, later calls are ignored, even for a different booking.
        if (!active) {
            active = true
            currentPaymentBookingId = bookingId
            PaymentController.startPayAtEnd(browserHeight, browserWidth, bookingId, paymentMethod, cv2)
        }
    }
}
