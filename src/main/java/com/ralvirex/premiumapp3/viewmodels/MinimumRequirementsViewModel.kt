package com.ralvirex.premiumapp3.viewmodels

import android.content.res.ColorStateList
import androidx.lifecycle.*
import com.ralvirex.premiumapp3.events.EVENT_SET_ACTION_BAR_TITLE
import com.ralvirex.premiumapp3.services.*
import com.ralvirex.premiumapp3.services.AnalyticsController.ACTION
import com.ralvirex.premiumapp3.services.AnalyticsController.FLOW
import com.ralvirex.premiumapp3.ui.fragments.MinimumRequirementsFragment
import com.ralvirex.premiumapp3.utils.UiUtility

/**
 * The fewest seats and luggage places the vehicle must have; saving requotes the booking.
 */
class MinimumRequirementsViewModel : BaseViewModel(), AnalyticsScreenReporter {
    val seatsLiveData = MutableLiveData<Int>()
    val luggageLiveData = MutableLiveData<Int>()
    val tintLiveData = MutableLiveData<ColorStateList>()
    val savedLiveData = MutableLiveData<Unit>()
    val resetLiveData = MutableLiveData<Unit>()

    override val flowName: () -> FLOW = { FLOW.BOOKING_CONFIGURATION }
    override val screenName: () -> String = { "MinimumRequirements" }
    override val className = MinimumRequirementsFragment.FRAGMENT_TAG

    private var seats = BookingController.minimumSeats
    private var luggage = BookingController.minimumLuggage

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        EVENT_SET_ACTION_BAR_TITLE(navigationMode = EVENT_SET_ACTION_BAR_TITLE.NavigationMode.BACK)
        post(tintLiveData, UiUtility.colorStateList(SettingsController.getPrimaryColour()))
        post(seatsLiveData, seats)
        post(luggageLiveData, luggage)
    }

    fun onSeatsChanged(change: Int) {
        seats = (seats + change).coerceIn(0, MAX)
        post(seatsLiveData, seats)
    }

    fun onLuggageChanged(change: Int) {
        luggage = (luggage + change).coerceIn(0, MAX)
        post(luggageLiveData, luggage)
    }

    fun onResetClicked() {
        seats = 0
        luggage = 0
        post(seatsLiveData, seats)
        post(luggageLiveData, luggage)
        post(resetLiveData)
    }

    fun onSaveClicked() {
        logAction(ACTION.TICK)
        BookingController.minimumSeats = seats
        BookingController.minimumLuggage = luggage
        BookingController.requestQuote(true)
        post(savedLiveData)
    }

    companion object {
        const val MAX = 8
    }
}
