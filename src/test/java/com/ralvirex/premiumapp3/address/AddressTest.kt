package com.ralvirex.premiumapp3.address

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.location.*
import android.location.LocationManager.GPS_PROVIDER
import android.view.*
import android.widget.*
import androidx.core.view.children
import com.google.android.gms.maps.model.LatLng
import com.ralvirex.premiumapp3.AppTest
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.services.*
import com.ralvirex.premiumapp3.services.StagesController.DESTINATION
import com.ralvirex.premiumapp3.services.StagesController.PICKUP
import com.ralvirex.premiumapp3.services.StagesController.stages
import com.ralvirex.premiumapp3.ui.fragments.*
import org.junit.*
import org.junit.Assert.*
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

class AddressTest : AppTest() {
    private fun list(address: String) = """{"success":true,"payload":{"content":[$address]}}"""

    private fun views(view: View = activity.window.decorView): List<View> = listOf(view) + (view as? ViewGroup)?.children.orEmpty().flatMap(::views)

    private fun texts() = views().joinToString("|") { (it as? TextView)?.text ?: "" }

    private fun type(id: Int, text: String) {
        activity.findViewById<EditText>(id).setText(text)
        idle()
    }

    private fun press(id: Int) = activity.findViewById<View>(id).performClick()

    private fun clickable(text: String) = views().filter { (it as? TextView)?.text?.toString() == text }
        .firstNotNullOfOrNull { view -> generateSequence(view) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } }

    private fun click(text: String) {
        await { clickable(text) != null }
        clickable(text)!!.performClick()
        idle()
    }

    private fun click(string: Int) = click(activity.getString(string))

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

    private fun moveMap() {
        EVENT_MAP_MOVE(LatLng(52.0, 0.1))
        shadowOf(activity.mainLooper).idleFor(Duration.ofSeconds(1))
    }

    @After
    fun reset() {
        EVENT_LOG_OUT()
        stages.fill(null)
    }

    @Test
    fun searchSetsThePickupAndLooksUpTheDeviceLocation() {
        shadowOf(getApplication()).grantPermissions(ACCESS_FINE_LOCATION)
        shadowOf(getApplication().getSystemService(LocationManager::class.java))
            .setLastKnownLocation(GPS_PROVIDER, Location(GPS_PROVIDER).apply { latitude = 51.5 })
        answers["AppGetAddressesByQuery"] = list("""{"address":"1 High St","postcode":"AB1 2CD"}""")
        open(PICKUP)
        assertTrue("51.5" in sent("Geocode"))

        type(R.id.pickup, "High")
        click("1 High St")

        await { stages[PICKUP]?.postcode == "AB1 2CD" }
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
        click(R.string.address_confirm)

        await { stages[PICKUP]?.address == "Gate A, Airport" }
    }

    @Test
    fun theMapPickerSetsTheAddressUnderThePin() {
        open(DESTINATION)
        click(R.string.address_choose_on_map)
        moveMap()
        await { "No address was found here." in texts() }

        answers["Geocode"] = """{"success":true,"payload":{"content":{"address":"2 Mill Rd"}}}"""
        moveMap()
        await { "2 Mill Rd" in texts() }
        click(R.string.address_confirm)

        await { stages[DESTINATION]?.address == "2 Mill Rd" }
    }

    @Test
    @Config(qualifiers = "h800dp") // room for the results below the four stops
    fun aStopIsFoundByAddressAndPostcode() {
        answers["AppGetAddressesByQuery"] = list("""{"address":"3 Mill Rd"}""")
        open(PICKUP)
        press(R.id.stops)
        await { shown() is UpdateAddressFragment }
        assertFalse(activity.findViewById<View>(R.id.search).isEnabled)

        type(R.id.address, "Mill Rd")
        type(R.id.postcode, "CB1")
        press(R.id.search)
        assertTrue("Mill Rd, CB1" in sent("AppGetAddressesByQuery"))
        click("3 Mill Rd")

        await { shown() is CurrentLocationFragment }
        press(R.id.stops)
        await { "First stop|3 Mill Rd" in texts() }
        click("First stop")
        answers["AppGetAddressesByQuery"] = list("""{"address":"5 Oak Rd"}""")
        type(R.id.address, "Oak Rd")
        press(R.id.search)
        click("5 Oak Rd")
        await { "First stop|5 Oak Rd" in texts() }
    }

    @Test
    fun favouritesAreAddedRenamedAndDeleted() {
        answers["GetMapMarkers"] = list("""{"id":7,"name":"Home","address":"4 Elm St"}""")
        answers["AppGetAddressesByQuery"] = list("""{"address":"5 Oak Rd"}""")
        answers["SaveFavourite"] = """{"success":true}"""
        start()
        PresentationController.show(FavouritesListFragment(), FavouritesListFragment.FRAGMENT_TAG)
        click(R.string.favourites_add)
        type(R.id.address, "Oak")
        press(R.id.search)
        click("5 Oak Rd")
        type(R.id.name, "Gym")
        click(R.string.favourites_save)
        assertTrue(sent("SaveFavourite").let { "\"name\":\"Gym\"" in it && "5 Oak Rd" in it })
        await { shown() is FavouritesListFragment }
        click("Home")
        type(R.id.name, " ")
        assertFalse(activity.findViewById<View>(R.id.save).isEnabled)

        answers["DeleteFavourite"] = """{"success":true}"""
        click(R.string.favourites_delete)
        assertTrue("\"id\":7" in sent("DeleteFavourite"))
        await { shown() is FavouritesListFragment }
    }
}
