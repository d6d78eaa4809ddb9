package com.ralvirex.premiumapp3.tracking

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.ralvirex.premiumapp3.AppTest
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.events.EVENT_ADDRESS_CONFIRMED
import com.ralvirex.premiumapp3.events.EVENT_LOG_OUT
import com.ralvirex.premiumapp3.feed.GetAppEventsForUser
import com.ralvirex.premiumapp3.feeddata.AppAddress
import com.ralvirex.premiumapp3.feeddata.ProfileContent
import com.ralvirex.premiumapp3.services.ProfileController
import com.ralvirex.premiumapp3.ui.fragments.*
import com.ralvirex.premiumapp3.viewmodels.MapViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TrackingTest : AppTest() {
    private val booking = """{"bookingId":7,"status":"Allocated","pickup":{"address":"Station","latitude":51.5},"destination":{"address":"Airport"}}"""
    private val map get() = ViewModelProvider(activity.supportFragmentManager.findFragmentByTag(MapViewFragment.FRAGMENT_TAG)!!)[MapViewModel::class.java]

    private fun ok(content: String) = """{"success":true,"payload":{"content":$content}}"""

    private fun <T : View> view(id: Int) = activity.findViewById<T>(id)

    private fun text(id: Int) = view<TextView>(id).text.toString()

    private fun toast() = (view<ViewGroup>(R.id.fallDownToast).getChildAt(1) as TextView).text.toString()

    private fun sent(path: String) = generateSequence { requests.poll() }.first { it.path!!.endsWith(path) }.body.readUtf8()

    private fun openHistory() {
        ProfileController.profile = ProfileContent()
        start()
        view<View>(R.id.navigationFab).performClick()
        view<RecyclerView>(R.id.drawerList).scrollToPosition(4)
        idle()
        view<RecyclerView>(R.id.drawerList).findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        await { shown() is BookingListFragment }
    }

    private fun openTracking() {
        answers["GetAppBookingListForUser"] = ok("[$booking]")
        openHistory()
        await { view<ViewGroup>(R.id.bookingListItems).childCount == 1 }
        view<ViewGroup>(R.id.bookingListItems).getChildAt(0).performClick()
        await { shown() is BookingDetailsFragment }
    }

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
    fun historyListsTheBookingsAndOffersARetryWhenTheyFail() {
        openHistory()
        await { view<View>(R.id.bookingListRetry).isShown }

        answers["GetAppBookingListForUser"] = ok("[$booking]")
        view<View>(R.id.bookingListRetry).performClick()
        await { view<ViewGroup>(R.id.bookingListItems).childCount == 1 }
        assertTrue((view<ViewGroup>(R.id.bookingListItems).getChildAt(0) as TextView).text.contains("Station → Airport"))
    }

    @Test
    fun trackingShowsTheDriverAndTheTaxiUntilTheServerAgreesToCancel() {
        answers["GetCarDetails"] = ok("""{"driverName":"Ann","description":"Blue Prius","registration":"AB12"}""")
        answers["GetCarLocation"] = ok("""{"latitude":51.51,"longitude":-0.12}""")
        answers["31978"] = ok("""[{"latitude":51.52,"longitude":-0.13}]""")
        openTracking()

        await { text(R.id.bookingDetailsDriver) == "Ann · Blue Prius AB12" && map.taxiMarkerLiveData.value != null }
        assertEquals(LatLng(51.52, -0.13), map.taxiMarkerLiveData.value!!.position)
        assertTrue(text(R.id.bookingDetailsTitle).startsWith("Booking 7 · Allocated"))

        view<View>(R.id.bookingDetailsCancel).performClick()
        await { toast() == "The booking could not be cancelled." }
        assertTrue(sent("AppCancelBooking").contains("\"bookingId\":7"))
        answers["AppCancelBooking"] = ok("null")
        view<View>(R.id.bookingDetailsCancel).performClick()
        await { shown() is BookingListFragment && toast() == "Your booking was cancelled." }
    }

    @Test
    fun aCompletedJourneyIsOfferedForRatingOnceAndAFailedRatingCanBeResent() {
        answers["GetAppEventsForUser"] = ok("""[{"bookingId":7,"eventType":"Completed"}]""")
        openTracking()
        GetAppEventsForUser.perform(0)
        await { activity.supportFragmentManager.findFragmentByTag("RateBookingDialogFragment") != null }
        GetAppEventsForUser.perform(0)
        idle()
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is DialogFragment })
        ((activity.supportFragmentManager.findFragmentByTag("RateBookingDialogFragment") as DialogFragment).dialog as AlertDialog).getButton(-1).performClick()
        await { shown() is RateBookingFragment }

        rate()
        await { toast() == "Your rating could not be sent." && view<View>(R.id.rateBookingButtons).isShown }
        assertTrue(sent("RateJourney").contains("\"rating\":3"))
        answers["RateJourney"] = ok("null")
        rate()
        await { shown() is BookingDetailsFragment && toast() == "Thank you for your rating." }
    }

    private fun rate() {
        view<ViewGroup>(R.id.rateBookingButtons).getChildAt(2).performClick()
        view<View>(R.id.rateBookingSubmit).performClick()
    }
}
