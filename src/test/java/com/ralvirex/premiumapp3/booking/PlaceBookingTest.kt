package com.ralvirex.premiumapp3.booking

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.feeddata.*
import com.ralvirex.premiumapp3.services.StagesController
import com.ralvirex.premiumapp3.ui.fragments.*
import java.time.Duration
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class PlaceBookingTest : BookingAppTest() {
    @Test
    fun aConfirmedDuplicateIsPlacedAndWaitsForItsDriver() {
        answers["AppConfirmOffer"] = """{"success":true,"isDuplicate":true}"""
        answers["GetMyWallet"] = ok("""[{"paymentMethodId":3,"description":"Cash"}]""")
        answers["SetAppDefaultPaymentMethod"] = """{"success":true}"""
        val booking = route()
        click(booking.binding.bookingPayment)
        val payment = (shown() as SelectPaymentFragment).binding.paymentList
        await { payment.childCount == 1 }
        answers["GetPassengerCreditCard"] = ok("""{"paymentMethodId":3}""")
        click(payment.getChildAt(0))
        activity.onBackPressedDispatcher.onBackPressed()
        await { booking.binding.bookingPayment.text == "Cash" && booking.binding.bookingConfirm.isEnabled }
        click(booking.binding.bookingConfirm)
        val placing = shown() as PlaceBookingFragment
        await { ShadowDialog.getLatestDialog() is AlertDialog }
        answers["AppConfirmOffer"] = offer("\"bookingId\":55")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await { placing.binding.placeBookingStatus.text == "Looking for a driver…" }
        assertTrue(sent("AppConfirmOffer").contains("\"allowDuplicate\":true"))
        assertTrue(sent("AppConfirmOffer").contains("\"paymentMethodId\":3"))
        EVENT_UI_USER_EVENT_MESSAGE(AppEvent(55, "Allocated"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(shown() is BookingConfirmationFragment)
    }

    @Test
    fun aRefusedOfferOrQuoteCannotBeBooked() {
        val booking = route()
        answers["SearchBestOfferPapp4"] = offer("\"failureReason\":\"No drivers available\"")
        click(booking.binding.bookingConfirm)
        await { text().contains("No drivers available") }
        assertTrue(shown() is BookingFragment)
        EVENT_ADDRESS_CONFIRMED(AppAddress(address = "Moon"), StagesController.DESTINATION)
        await { booking.binding.bookingPrice.text == "No price available" }
        assertFalse(booking.binding.bookingConfirm.isEnabled)
    }
}
