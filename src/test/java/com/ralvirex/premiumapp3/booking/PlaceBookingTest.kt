package com.ralvirex.premiumapp3.booking

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.ralvirex.premiumapp3.events.EVENT_UI_USER_EVENT_MESSAGE
import com.ralvirex.premiumapp3.feeddata.AppEvent
import com.ralvirex.premiumapp3.ui.fragments.*
import java.time.Duration
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class PlaceBookingTest : BookingAppTest() {
    private fun place(confirm: String): PlaceBookingFragment {
        val booking = route()
        answers["AppConfirmOffer"] = confirm
        click(booking.binding.bookingConfirm)
        return shown() as PlaceBookingFragment
    }

    @Test
    fun aPlacedBookingWaitsForItsDriver() {
        val placing = place(offer("\"bookingId\":55"))
        await { placing.binding.placeBookingStatus.text == "Looking for a driver…" }
        assertTrue(sent("AppConfirmOffer").contains("\"offerId\":\"o1\""))
        EVENT_UI_USER_EVENT_MESSAGE(AppEvent(55, "Allocated"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(shown() is BookingConfirmationFragment)
    }

    @Test
    fun aDuplicateBookingIsPlacedOnlyWhenConfirmed() {
        place("""{"success":true,"isDuplicate":true}""")
        await { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await { sent("AppConfirmOffer").contains("\"allowDuplicate\":true") }
    }

    @Test
    fun aRefusedOfferShowsItsError() {
        val booking = route()
        answers["SearchBestOfferPapp4"] = offer("\"failureReason\":\"No drivers available\"")
        click(booking.binding.bookingConfirm)
        await { text().contains("No drivers available") }
        assertTrue(shown() is BookingFragment)
    }
}
