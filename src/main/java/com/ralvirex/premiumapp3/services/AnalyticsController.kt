/*
 * Reports screen views, user actions, errors and completed bookings to Firebase Analytics, and
 * sets user properties and the user id. Public methods forward to private base methods. These
 * build a key from the reporter's flow and screen, drop the call if that key matches the last one
 * of its kind, store it, write a debug log, then post the event. Action and error logging call
 * logScreen first so a screen view precedes them. The four mutable fields hold this shared state
 * for the whole process, so only back-to-back repeats are dropped.
 */
package com.ralvirex.premiumapp3.services

import android.util.Log
import com.ralvirex.premiumapp3.ApplicationInstance
import com.ralvirex.premiumapp3.BuildConfig
import com.ralvirex.premiumapp3.feeddata.BookingContent
import com.ralvirex.premiumapp3.feeddata.BookingType
import com.ralvirex.premiumapp3.feeddata.PaymentMethod
import com.ralvirex.premiumapp3.viewmodels.AnalyticsScreenReporter
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder

object AnalyticsController {
    private const val LOG_TAG = "AnalyticsController"

    /**
     * Read once, when this object is first initialized, and reused for every event.
     */
    private val firebase: FirebaseAnalytics = ApplicationInstance.analytics

    /**
     * Each of these four fields holds the last key sent for its event kind. A repeat is suppressed
     * only when no other event of that kind came in between.
     */
    private var currentScreenReported: String = ""
    private var currentActionReported: String = ""
    private var currentErrorReported: String = ""
    private var currentBookingReported = 0

    //region private
    private fun baseLogAction(screenReporter: AnalyticsScreenReporter, action: String) {
        // A null flowName() logs nothing, not even the screen view. With FLOW.TRACKING and screen
        // "Map" the prefix is "Tracking_Map". With FLOW.NONE it is just "Map", which avoids a
        // leading underscore.
        screenReporter.flowName()?.let { flow ->
            val prefix = if (flow == FLOW.NONE) screenReporter.screenName() else "${flow.prettyName}_${screenReporter.screenName()}"

            // The prefix only feeds this de-duplication key and the debug log; the Firebase event
            // itself carries just the action text.
            if (currentActionReported == "${prefix}_Action - $action")
                return // already logged

            currentActionReported = "${prefix}_Action - $action"
            Log.d(LOG_TAG, currentActionReported)

            // logScreen has its own duplicate check, so it sends nothing new when this screen was
            // the last one reported.
            logScreen(screenReporter)

            firebase.logEvent(
                    EVENT_NAME_ACTION,
                    ParametersBuilder().apply {
                        // The parameter name is the same "Action" string as the event name.
                        param(EVENT_NAME_ACTION, action)
                    }.bundle)
        }
    }

    private fun baseLogError(screenReporter: AnalyticsScreenReporter, error: String, details: String? = null) {
        screenReporter.flowName()?.let { flow ->
            val prefix = if (flow == FLOW.NONE) screenReporter.screenName() else "${flow.prettyName}_${screenReporter.screenName()}"

            // The key leaves out details, so the same error repeated at once with different
            // details is dropped.
            if (currentErrorReported == "${prefix}_Error - $error")
                return // already logged

            currentErrorReported = "${prefix}_Error - $error"
            Log.d(LOG_TAG, currentErrorReported)

            logScreen(screenReporter)

            firebase.logEvent(
                    EVENT_NAME_ERROR,
                    ParametersBuilder().apply {
                        param(EVENT_NAME_ERROR, error)

                        // The Details parameter is added only when details is non-null.
                        details?.let {
                            param(EVENT_NAME_DETAILS, it)
                        }
                    }.bundle)
        }
    }

    private fun baseLogScreen(flowName: FLOW, screenName: String, className: String) {
        // Uses the enum constant name rather than prettyName, e.g. "TRACKING Map MapFragment". A
        // change of className alone therefore counts as a new screen.
        val lastKey = "${flowName} ${screenName} ${className}"

        if (currentScreenReported == lastKey)
            return // already logged

        currentScreenReported = lastKey
        Log.d(LOG_TAG, currentScreenReported)

        // Same naming rule as the action and error prefixes.
        val prettyName = if (flowName == FLOW.NONE) screenName else "${flowName.prettyName}_${screenName}"

        firebase.logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW,
                ParametersBuilder().apply {
                    // SCREEN_NAME gets the flow-prefixed name, while SCREEN_CLASS gets the
                    // reporter's className unchanged.
                    param(FirebaseAnalytics.Param.SCREEN_NAME, prettyName)
                    param(FirebaseAnalytics.Param.SCREEN_CLASS, className)
                }.bundle)
    }
    //endregion

    //region public
    fun logAction(screenReporter: AnalyticsScreenReporter, action: String) {
        baseLogAction(screenReporter, action)
    }

    fun logAction(screenReporter: AnalyticsScreenReporter, action: ACTION) {
        baseLogAction(screenReporter, action.prettyName)
    }

    /**
     * Sets a user property from the build configuration rather than from runtime data.
     */
    fun logAgentId() {
        firebase.setUserProperty(EVENT_USER_PROPERTY_AGENT_ID, BuildConfig.AGENT_ID)
    }

    /**
     * De-duplicates on bookingId and then sends two events: the payment-info event, followed by
     * the standard purchase event.
     */
    fun logBooking(booking: BookingContent) {
        if (currentBookingReported == booking.bookingId)
            return // already logged

        currentBookingReported = booking.bookingId
        Log.d(LOG_TAG, "Booking: $currentBookingReported")

        // The "add_payment_info" constant is used here as an event name, carrying only the payment
        // type.
        firebase.logEvent(
                EVENT_USER_PROPERTY_NAME_PAYMENT_INFO,
                ParametersBuilder().apply {
                    // Falls back to the INVALID type's name when either the payment method or its
                    // type is null.
                    param(FirebaseAnalytics.Param.PAYMENT_TYPE, booking.paymentMethod?.paymentType?.prettyName ?: PaymentMethod.PaymentType.INVALID.prettyName)
                }.bundle)

        firebase.logEvent(
                FirebaseAnalytics.Event.PURCHASE,
                ParametersBuilder().apply {
                    param(FirebaseAnalytics.Param.TRANSACTION_ID, booking.bookingId.toString())
                    param(FirebaseAnalytics.Param.PAYMENT_TYPE, booking.paymentMethod?.paymentType?.prettyName ?: PaymentMethod.PaymentType.INVALID.prettyName)

                    // VALUE, CURRENCY and OriginalPrice are sent only when both displayPrice and
                    // currency are non-null. OriginalPrice is also skipped when it is null itself.
                    booking.displayPrice?.let {
                        booking.currency?.let {currency ->
                            param(FirebaseAnalytics.Param.VALUE, it.price)
                            param(FirebaseAnalytics.Param.CURRENCY, currency)
                            booking.displayPrice?.originalPrice?.let { originalPrice ->
                                param(EVENT_PARAMETER_NAME_ORIGINAL_PRICE, originalPrice.toDouble())
                            }
                        }
                    }

                    param(EVENT_PARAMETER_NAME_PRICE_MODE, if(booking.isFixedPrice) EVENT_PARAMETER_VALUE_FIXED else EVENT_PARAMETER_VALUE_ESTIMATED)
                    param(EVENT_PARAMETER_NAME_BOOKING_MODE, if(booking.isPreBook) EVENT_PARAMETER_VALUE_SCHEDULED else EVENT_PARAMETER_VALUE_ASAP)

                    // AsapType is sent only for ASAP bookings. It is "Specific" when AsapSpecific
                    // matches bookingType, and otherwise "Any".
                    if (!booking.isPreBook)
                        param(EVENT_PARAMETER_NAME_ASAP_TYPE, if(BookingType.AsapSpecific.isIn(booking.bookingType)) EVENT_PARAMETER_VALUE_SPECIFIC else EVENT_PARAMETER_VALUE_ANY)

                    // Igo is checked first, so a booking that is both Igo and multi-company
                    // reports "Igo".
                    param(EVENT_PARAMETER_NAME_BOOKING_TYPE, if(booking.isIgo) EVENT_PARAMETER_VALUE_IGO else if (booking.isMultiCompany) EVENT_PARAMETER_VALUE_MULTI_COMPANY else EVENT_PARAMETER_VALUE_LOCAL)
                    // hasVia2 is checked before hasVia1, so a booking where both are true reports
                    // "2".
                    param(EVENT_PARAMETER_NAME_VIA_COUNT, if (booking.hasVia2()) EVENT_PARAMETER_VALUE_2_VIA else if (booking.hasVia1()) EVENT_PARAMETER_VALUE_1_VIA else EVENT_PARAMETER_VALUE_0_VIA)
                }.bundle)
    }

    fun logError(screenReporter: AnalyticsScreenReporter, error: String, details: String? = null) {
        baseLogError(screenReporter, error, details)
    }

    fun logError(screenReporter: AnalyticsScreenReporter, error: ERROR, details: String? = null) {
        baseLogError(screenReporter, error.prettyName, details)
    }

    /**
     * Public so screens can report themselves directly. It does nothing when flowName() returns
     * null.
     */
    fun logScreen(screenReporter: AnalyticsScreenReporter) {
        screenReporter.flowName()?.let { flow ->
            baseLogScreen(flow, screenReporter.screenName(), screenReporter.className)
        }
    }

    /**
     * Stored as a user property, so it tags later events rather than being sent as an event.
     */
    fun logUIMode(nightMode: Boolean) {
        firebase.setUserProperty(EVENT_USER_PROPERTY_NAME_UI_MODE, if (nightMode) EVENT_USER_PROPERTY_VALUE_DARK else EVENT_USER_PROPERTY_VALUE_LIGHT)
    }

    /**
     * A null userId clears the user id that Firebase holds.
     */
    fun logUserId(userId: String?) {
        firebase.setUserId(userId)
    }
    //endregion

    //region Types
    enum class FLOW(val prettyName: String) {
        /**
         * The empty prettyName is never joined into names, because every prefix builder checks for
         * NONE first.
         */
        NONE(""),
        SIGN_ME_UP("SignMeUp"),
        PAY_AT_END("PayAtEnd"),
        SIDE_MENU("SideMenu"),
        BOOKING_CONFIGURATION("BookingConfiguration"),
        PROCESSING_BOOKING("ProcessingBooking"),
        TRACKING("Tracking")
    }

    /**
     * prettyName is the text sent as the Action parameter value.
     */
    enum class ACTION(val prettyName: String) {
        YES("Yes"),
        NO("No"),
        SKIP("Skip"),
        BACK("Back"),

        SELECTED("Selected"),
        TICK("Tick"),
        ADD("Add"),

        PHONE("Phone"),

        CANCEL("Cancel"),
        CLOSE("Close"),
        BACKGROUND("Background"),

        TRY_AGAIN("TryAgain"),

        PAY_IN_TAXI("PayInTaxi"),
        PAY_NOW("PayNow"),

        PAYMENT_TYPE("PaymentType"),
        ADD_CARD("AddCard"),
        ADD_PAYPAL("AddPaypal"),
        ADD_ACCOUNT("AddAccount"),

        DEFAULT("Default"),
        REMOVE("Remove"),

        SWIPE_OPEN("SwipeOpen"),
        SWIPE_BACK("SwipeBack")
    }

    /**
     * prettyName is the text sent as the Error parameter value.
     */
    enum class ERROR(val prettyName: String) {
        NETWORK("NetworkError"),
        EMAIL_IN_USE("EmailInUse"),
        SET_AS_DEFAULT("DefaultError")
    }
    //endregion

    //region Values
    private const val EVENT_NAME_ACTION = "Action"
    /**
     * The event names "Action" and "Error" also serve as the parameter names inside those events.
     */
    private const val EVENT_NAME_ERROR = "Error"
    private const val EVENT_NAME_DETAILS = "Details"

    private const val EVENT_USER_PROPERTY_NAME_PAYMENT_INFO = "add_payment_info"
    private const val EVENT_USER_PROPERTY_NAME_UI_MODE = "UIMode"
    private const val EVENT_USER_PROPERTY_VALUE_DARK = "dark"
    private const val EVENT_USER_PROPERTY_VALUE_LIGHT = "light"
    private const val EVENT_USER_PROPERTY_AGENT_ID = "AgentId"

    private const val EVENT_PARAMETER_NAME_ORIGINAL_PRICE = "OriginalPrice"
    private const val EVENT_PARAMETER_NAME_PRICE_MODE = "PriceMode"
    private const val EVENT_PARAMETER_VALUE_FIXED = "Fixed"
    private const val EVENT_PARAMETER_VALUE_ESTIMATED = "Estimated"
    private const val EVENT_PARAMETER_NAME_BOOKING_MODE = "BookingMode"
    private const val EVENT_PARAMETER_VALUE_SCHEDULED = "Scheduled"
    private const val EVENT_PARAMETER_VALUE_ASAP = "Asap"
    private const val EVENT_PARAMETER_NAME_ASAP_TYPE = "AsapType"
    private const val EVENT_PARAMETER_VALUE_SPECIFIC = "Specific"
    private const val EVENT_PARAMETER_VALUE_ANY = "Any"
    private const val EVENT_PARAMETER_NAME_BOOKING_TYPE = "BookingType"
    private const val EVENT_PARAMETER_VALUE_IGO = "Igo"
    private const val EVENT_PARAMETER_VALUE_MULTI_COMPANY = "MultiCompany"
    private const val EVENT_PARAMETER_VALUE_LOCAL = "Local"
    private const val EVENT_PARAMETER_NAME_VIA_COUNT = "ViaCount"
    /**
     * Via counts are sent as strings, not as numbers.
     */
    private const val EVENT_PARAMETER_VALUE_0_VIA = "0"
    private const val EVENT_PARAMETER_VALUE_1_VIA = "1"
    private const val EVENT_PARAMETER_VALUE_2_VIA = "2"
    //endregion
}
