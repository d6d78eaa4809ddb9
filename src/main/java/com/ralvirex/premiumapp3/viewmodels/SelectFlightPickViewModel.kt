package com.ralvirex.premiumapp3.viewmodels

import android.content.res.ColorStateList
import androidx.lifecycle.*
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.feed.*
import com.ralvirex.premiumapp3.feeddata.FlightDetails
import com.ralvirex.premiumapp3.services.*
import com.ralvirex.premiumapp3.services.AnalyticsController.ACTION
import com.ralvirex.premiumapp3.services.AnalyticsController.FLOW
import com.ralvirex.premiumapp3.ui.fragments.*
import com.ralvirex.premiumapp3.utils.Tasks
import java.text.*
import java.util.*
import org.greenrobot.eventbus.Subscribe

class SelectFlightPickViewModel : BaseViewModel(), AnalyticsScreenReporter {
    class SelectDate(val year: Int, val month: Int, val day: Int, val minDate: Calendar, val maxDate: Calendar)

    val primaryColourStateListLiveData = MutableLiveData<ColorStateList>()
    val primaryContrastColourLiveData = MutableLiveData<Int>()
    val secondaryDarkenedColourLiveData = MutableLiveData<Int>()
    val airlinesLiveData = MutableLiveData<List<FlightDetails.Airline>>()
    val flightLiveData = MutableLiveData<FlightDetails>()
    val flightsDetailsLiveData = MutableLiveData<List<FlightDetails>>()
    val showDateSelectorLiveData = MutableLiveData<SelectDate>()
    val resetFlightData = MutableLiveData<String>()
    val clearDataLiveData = MutableLiveData<Unit>()
    val dateChangedLiveData = MutableLiveData<String>()

    override val flowName: () -> FLOW = { FLOW.BOOKING_CONFIGURATION }
    override val screenName: () -> String = { "Flight" }
    override val className = SelectFlightPickupFragment.FRAGMENT_TAG

    private val date = Calendar.getInstance()
    private var flight: FlightDetails? = null
    private var airlineTask: Tasks.Deferred? = null

    private fun dateText() = DateFormat.getDateInstance(DateFormat.MEDIUM).format(date.time)

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        EVENT_SET_ACTION_BAR_TITLE()
        EVENT_SHOW_MAP(false)
        post(dateChangedLiveData, dateText())
    }

    fun getAirlineDetails(text: String) {
        airlineTask?.cancel()
        airlineTask = GetAirlines.perform(text)
    }

    fun onDateClicked(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        date.set(year, monthOfYear, dayOfMonth)
        flight = null
        post(resetFlightData, dateText())
    }

    fun onFlightClicked(flight: FlightDetails) {
        if (flight.departureTime.isEmpty()) {
            post(clearDataLiveData)
            GetFlightsByAirportAndAirline.perform(flight.flightAirline.code, SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date.time))
        } else {
            this.flight = flight
            post(flightLiveData, flight)
            post(hideKeyboardLiveData)
        }
    }

    fun onBackClicked(visible: Boolean) {
        if (!visible) return
        logAction(ACTION.BACK)
        post(hideKeyboardLiveData)
        PresentationController.popBackStack()
    }

    fun onShowDatePickerClicked() = post(showDateSelectorLiveData, SelectDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH),
        Calendar.getInstance(), Calendar.getInstance().apply { add(Calendar.YEAR, 1) }))

    fun onConfirmFlightClicked() {
        logAction(ACTION.TICK)
        BookingController.flight = flight
        BookingController.requestQuote(true)
        PresentationController.popBackStack()
    }

    fun onTimePickUpClicked() = SelectPickupDateFragment.show()

    @Subscribe
    fun handleGetFlightsByAirportAndAirlineResponse(event: EVENT_FLIGHT_DETAILS_RESPONSE) = post(flightsDetailsLiveData, event.flights)

    @Subscribe
    fun handleGetFlightAirlinesResponse(event: EVENT_FLIGHT_AIRLINES_RESPONSE) = post(airlinesLiveData, event.airlines)

    companion object {
        fun show(tag: String) = PresentationController.show(SelectFlightPickupFragment(), tag)
    }
}
