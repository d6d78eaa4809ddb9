package com.ralvirex.premiumapp3.tracking

import android.os.Looper
import android.view.*
import android.widget.*
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.ralvirex.premiumapp3.*
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.feed.GetAppEventsForUser
import com.ralvirex.premiumapp3.feeddata.*
import com.ralvirex.premiumapp3.services.*
import com.ralvirex.premiumapp3.ui.fragments.*
import com.ralvirex.premiumapp3.viewmodels.MapViewModel
import org.junit.*
import org.junit.Assert.*
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class TrackingTest : AppTest() {
    private val map get() = ViewModelProvider(activity.supportFragmentManager.findFragmentByTag(MapViewFragment.FRAGMENT_TAG)!!)[MapViewModel::class.java]
    private val items get() = activity.findViewById<ViewGroup>(R.id.bookingListItems)

    private val PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC"
    private val BOOKING = """{"bookingId":7,"status":"Allocated"}"""

    private fun ok(content: String) = """{"success":true,"payload":{"content":$content}}"""

    private fun click(id: Int) = activity.findViewById<View>(id).performClick()

    private fun toast() = (activity.findViewById<ViewGroup>(R.id.fallDownToast).getChildAt(1) as TextView).text.toString()

    /** Opens the booking history from the side menu, retries its failed load and opens booking 7. */
    private fun open(booking: String = BOOKING) {
        ProfileController.profile = ProfileContent()
        answers.putIfAbsent("GetAppBookingById", ok(booking))
        start()
        click(R.id.navigationFab)
        val menu = activity.findViewById<RecyclerView>(R.id.drawerList)
        menu.scrollToPosition(4)
        idle()
        menu.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        await { activity.findViewById<View>(R.id.bookingListRetry).isShown }
        answers["GetAppBookingListForUser"] = ok("[$booking]")
        click(R.id.bookingListRetry)
        await { items.childCount == 1 }
        items.getChildAt(0).performClick()
        await { shown() is BookingDetailsFragment }
    }

    private fun rateDialog() = (activity.supportFragmentManager.findFragmentByTag("RateBookingDialogFragment") as DialogFragment).dialog as AlertDialog

    private fun sent(path: String) = requests.any { it.path!!.endsWith(path) }

    @After
    fun logOut() {
        activity.supportFragmentManager.popBackStackImmediate("LandingPageFragment", 0)
        EVENT_LOG_OUT()
    }

    @Test
    fun mapDrawsTheRouteAndNearbyVehicles() {
        answers["31978"] = ok("\"_p~iF~ps|U_ulLnnqC\"")
        answers["GetVehicleMarkers"] = ok("""[{"latitude":38.5,"longitude":-120.2}]""")
        start()
        EVENT_ADDRESS_CONFIRMED(AppAddress(latitude = 38.5, longitude = -120.2), 0)
        EVENT_ADDRESS_CONFIRMED(AppAddress(latitude = 40.7, longitude = -120.95), 1)
        await { map.vehicleMarkersLiveData.value != null && map.routeLiveData.value != null }
        assertEquals(listOf(LatLng(38.5, -120.2), LatLng(40.7, -120.95)), map.routeLiveData.value!!.points)
        assertEquals(LatLng(38.5, -120.2), map.vehicleMarkersLiveData.value!!.second[0].position)
    }

    @Test
    fun historyOpensTheTrackingOfABookingThatCancels() {
        answers["GetCarDetails"] = ok("""{"driverName":"Ann","vehicleCallSign":"K1","description":"Prius","registration":"AB12","telephone":"555"}""")
        answers["GetDriverImageForBooking"] = bitmapAnswer
        answers["GetCarLocation"] = ok("""{"latitude":51.51,"longitude":-0.12}""")
        answers["31978"] = ok("""[{"latitude":51.52,"longitude":-0.13}]""")
        answers["AppCancelBooking"] = ok("null")
        open()
        await { activity.findViewById<TextView>(R.id.bookingDetailsDriver).text == "Ann · Prius AB12" && map.taxiMarkerLiveData.value != null }
        await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)).let { activity.findViewById<ImageView>(R.id.bookingDetailsDriverImage).drawable != null } }
        assertEquals(LatLng(51.52, -0.13), map.taxiMarkerLiveData.value!!.position)
        click(R.id.bookingDetailsAction)
        idle()
        ((activity.supportFragmentManager.findFragmentByTag("CallBookingDialogFragment") as DialogFragment).dialog as AlertDialog).getButton(-1).performClick()
        idle()
        assertEquals("tel:555", shadowOf(activity).nextStartedActivity.dataString)
        click(R.id.bookingDetailsCancel)
        await { shown() is BookingListFragment && toast() == "Your booking was cancelled." }
    }

    @Test
    fun theCarOfABookingAnotherFleetServesIsNotTracked() {
        answers["GetBookingIsLocal"] = ok("false")
        open()
        await { sent("GetBookingIsLocal") }
        Thread.sleep(500)
        idle()
        assertEquals(false, sent("GetCarLocation"))
    }

    @Test
    fun aBookingThatCannotBeCheckedIsToldUntilACheckSucceeds() {
        answers["GetAppBookingById"] = "{\"success\":false}"
        open()
        await { toast() == "Please check and try again." }
        answers["GetAppBookingById"] = ok(BOOKING)
        activity.onBackPressedDispatcher.onBackPressed()
        await { items?.childCount == 1 }
        items.getChildAt(0).performClick()
        await { !activity.findViewById<View>(R.id.fallDownToast).isShown }
    }

    @Test
    fun aCompletedJourneyIsOfferedForRatingOnce() {
        answers["GetAppEventsForUser"] = ok("""[{"bookingId":7,"eventType":"Completed"}]""")
        answers["RateJourney"] = ok("null")
        open("""{"bookingId":7,"vehicleDetails":{"vehicleCallSign":"K1","imageEncoded":"$PNG"}}""")
        await { BookingListController.bookings.any { it.vehicleDetails != null } }
        GetAppEventsForUser.perform(0)
        await { activity.supportFragmentManager.findFragmentByTag("RateBookingDialogFragment") != null }
        assertNotNull(rateDialog().findViewById<ImageView>(android.R.id.icon)!!.drawable)
        GetAppEventsForUser.perform(0)
        idle()
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is DialogFragment })
        rateDialog().getButton(-1).performClick()
        await { shown() is RateBookingFragment }
        activity.findViewById<ViewGroup>(R.id.rateBookingButtons).getChildAt(2).performClick()
        click(R.id.rateBookingSubmit)
        await { shown() is BookingDetailsFragment && toast() == "Thank you for your rating." }
        assertEquals(true, generateSequence { requests.poll() }.first { it.path!!.endsWith("RateJourney") }.body.readUtf8().contains("\"rating\":3"))
    }
}
