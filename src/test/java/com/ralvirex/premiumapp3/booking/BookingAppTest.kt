package com.ralvirex.premiumapp3.booking

import android.view.*
import android.widget.TextView
import com.ralvirex.premiumapp3.AppTest
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.feeddata.AppAddress
import com.ralvirex.premiumapp3.services.StagesController
import com.ralvirex.premiumapp3.ui.fragments.BookingFragment
import org.junit.After

fun ok(content: String) = """{"success":true,"payload":{"content":$content}}"""

fun offer(content: String) = ok("{$content}")

val QUOTE = offer(""""offerId":"o1","vehicles":[{"vehicleType":"SALOON","vehicleName":"Saloon","price":12.5},
{"vehicleType":"MPV","vehicleName":"People carrier","vehicleIndex":1,"price":20,"currency":"GBP"}]""")

abstract class BookingAppTest : AppTest() {
    fun book(): BookingFragment {
        start()
        BookingFragment.show()
        idle()
        return shown() as BookingFragment
    }

    fun route(booking: BookingFragment = book()): BookingFragment {
        answers["SearchBestOfferPapp4"] = QUOTE
        EVENT_ADDRESS_CONFIRMED(AppAddress(address = "1 High St", latitude = 51.5), StagesController.PICKUP)
        EVENT_ADDRESS_CONFIRMED(AppAddress(address = "Airport", latitude = 51.4), StagesController.DESTINATION)
        await { booking.binding.bookingVehicles.childCount == 2 }
        return booking
    }

    fun click(view: View) {
        view.performClick()
        idle()
    }

    fun text(view: View = activity.window.decorView): String = when (view) {
        is TextView -> view.text.toString()
        is ViewGroup -> (0 until view.childCount).joinToString("|") { text(view.getChildAt(it)) }
        else -> ""
    }

    fun sent(endpoint: String) = requests.filter { it.requestUrl!!.pathSegments.last() == endpoint }.joinToString { it.body.clone().readUtf8() }

    @After
    fun logOut() {
        EVENT_LOG_OUT()
    }
}
