package com.ralvirex.premiumapp3.address

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.location.Location
import android.location.LocationManager
import android.location.LocationManager.GPS_PROVIDER
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
import com.google.android.gms.maps.model.LatLng
import com.ralvirex.premiumapp3.AppTest
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.events.EVENT_LOG_OUT
import com.ralvirex.premiumapp3.events.EVENT_MAP_MOVE
import com.ralvirex.premiumapp3.services.PresentationController
import com.ralvirex.premiumapp3.services.StagesController
import com.ralvirex.premiumapp3.services.StagesController.PICKUP
import com.ralvirex.premiumapp3.services.StagesController.VIA_1
import com.ralvirex.premiumapp3.ui.fragments.*
import okhttp3.mockwebserver.*
import org.junit.After
import org.junit.Before
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class AddressTest : AppTest() {
    private fun list(vararg addresses: String) =
        """{"success":true,"payload":{"content":[${addresses.joinToString(",")}]}}"""

    private fun views(view: View = activity.window.decorView): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun texts() = views().joinToString("|") { (it as? TextView)?.text ?: "" }

    private fun type(id: Int, text: String) {
        activity.findViewById<EditText>(id).setText(text)
        idle()
    }

    private fun click(text: String) {
        await { text in texts() }
        var view: View = views().first { (it as? TextView)?.text == text }
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        idle()
    }

    private fun sent(path: String): String {
        var body: String? = null
        await { generateSequence { requests.poll() }.firstOrNull { path in it.requestUrl!!.pathSegments }?.also { body = it.body.readUtf8() } != null }
        return body!!
    }

    private fun open(stage: Int) {
        start()
        CurrentLocationFragment.show(stage)
        idle()
    }

    @Before
    fun route() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests.add(request)
                val answer = request.requestUrl!!.pathSegments.firstNotNullOfOrNull { answers[it] }
                return if (answer == null) MockResponse().setResponseCode(404) else MockResponse().setBody(answer)
            }
        }
    }

    @After
    fun reset() {
        activity.supportFragmentManager.run {
            popBackStackImmediate(null, POP_BACK_STACK_INCLUSIVE)
            beginTransaction().apply { fragments.forEach(::remove) }.commitNow()
        }
        EVENT_LOG_OUT()
        StagesController.stages.fill(null)
    }

    @Test
    fun searchSetsThePickupAndLooksUpTheDeviceLocation() {
        shadowOf(getApplication()).grantPermissions(ACCESS_FINE_LOCATION)
        shadowOf(getApplication().getSystemService(LocationManager::class.java))
            .setLastKnownLocation(GPS_PROVIDER, Location(GPS_PROVIDER).apply { latitude = 51.5; longitude = -0.1 })
        answers["AppGetAddressesByQuery"] = list("""{"address":"1 High St","postcode":"AB1 2CD"}""")
        open(PICKUP)
        assertTrue("51.5" in sent("Geocode"))

        type(R.id.pickup, "High")
        assertTrue("High" in sent("AppGetAddressesByQuery"))
        click("1 High St")

        await { StagesController.stages[PICKUP]?.postcode == "AB1 2CD" }
        assertTrue(activity.findViewById<View>(R.id.destination).hasFocus())
    }

    @Test
    fun aPlaceLookupFailsOrLeadsToItsMeetingPoints() {
        answers["Autocomplete"] = list("""{"address":"Airport","placeId":"p1"}""")
        open(PICKUP)
        type(R.id.pickup, "Airp")
        click("Airport")
        await { "could not be looked up" in texts() }

        answers["AddressDetail"] = """{"success":true,"payload":{"content":{"address":"Airport","popular":{"meetingPoints":[{"name":"Gate A","latitude":1.0}]}}}}"""
        click("Airport")
        await { shown() is MeetingPointFragment }
        click(activity.getString(R.string.address_confirm))

        await { StagesController.stages[PICKUP]?.address == "Gate A, Airport" }
        assertEquals(1.0, StagesController.stages[PICKUP]!!.latitude, 0.0)
    }

    @Test
    fun theMapPickerSetsTheAddressUnderThePin() {
        open(StagesController.DESTINATION)
        click(activity.getString(R.string.address_choose_on_map))
        assertTrue(shown() is LocationPickerFragment)

        EVENT_MAP_MOVE(LatLng(52.0, 0.1))
        shadowOf(activity.mainLooper).idleFor(Duration.ofSeconds(1))
        assertTrue("52.0" in sent("Geocode"))
        await { "No address was found here." in texts() }

        answers["Geocode"] = """{"success":true,"payload":{"content":{"address":"2 Mill Rd"}}}"""
        EVENT_MAP_MOVE(LatLng(52.0, 0.1))
        shadowOf(activity.mainLooper).idleFor(Duration.ofSeconds(1))
        click("2 Mill Rd".let { await { it in texts() }; activity.getString(R.string.address_confirm) })

        await { StagesController.stages[StagesController.DESTINATION]?.address == "2 Mill Rd" }
    }

    @Test
    fun aStopIsFoundByAddressAndPostcode() {
        answers["AppGetAddressesByQuery"] = list("""{"address":"3 Mill Rd","postcode":"CB1 2AB"}""")
        open(PICKUP)
        activity.findViewById<View>(R.id.stops).performClick()
        await { shown() is UpdateAddressFragment }
        assertFalse(activity.findViewById<View>(R.id.search).isEnabled)

        type(R.id.address, "Mill Rd")
        type(R.id.postcode, "CB1")
        activity.findViewById<View>(R.id.search).performClick()
        assertTrue("Mill Rd, CB1" in sent("AppGetAddressesByQuery"))
        click("3 Mill Rd")

        await { shown() is CurrentLocationFragment }
        assertEquals("CB1 2AB", StagesController.stages[VIA_1]?.postcode)
        activity.findViewById<View>(R.id.stops).performClick()
        await { "First stop|3 Mill Rd" in texts() }
    }

    @Test
    fun aFavouriteIsRenamedOrDeleted() {
        answers["GetMapMarkers"] = list("""{"id":7,"name":"Home","address":"4 Elm St"}""")
        start()
        PresentationController.show(FavouritesListFragment(), FavouritesListFragment.FRAGMENT_TAG)
        await { "1 saved place" in texts() }
        click("Home")
        await { shown() is EditFavouriteFragment }

        type(R.id.name, " ")
        assertFalse(activity.findViewById<View>(R.id.save).isEnabled)
        type(R.id.name, "House")
        click(activity.getString(R.string.favourites_save))
        assertTrue("\"name\":\"House\"" in sent("SaveFavourite"))
        await { "could not be saved" in texts() }

        answers["DeleteFavourite"] = """{"success":true}"""
        click(activity.getString(R.string.favourites_delete))
        assertTrue("\"id\":7" in sent("DeleteFavourite"))
        await { shown() is FavouritesListFragment }
    }

    @Test
    fun aFavouriteIsAddedFromASearch() {
        answers["AppGetAddressesByQuery"] = list("""{"address":"5 Oak Rd"}""")
        answers["SaveFavourite"] = """{"success":true}"""
        start()
        PresentationController.show(FavouritesListFragment(), FavouritesListFragment.FRAGMENT_TAG)
        click(activity.getString(R.string.favourites_add))
        await { shown() is UpdateAddressFragment }
        type(R.id.address, "Oak")
        activity.findViewById<View>(R.id.search).performClick()
        click("5 Oak Rd")

        await { shown() is EditFavouriteFragment }
        type(R.id.name, "Gym")
        click(activity.getString(R.string.favourites_save))
        assertTrue(sent("SaveFavourite").let { "\"name\":\"Gym\"" in it && "5 Oak Rd" in it })
        await { shown() is FavouritesListFragment }
    }
}
