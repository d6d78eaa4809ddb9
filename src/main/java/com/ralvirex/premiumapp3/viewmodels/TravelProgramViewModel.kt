package com.ralvirex.premiumapp3.viewmodels

import androidx.lifecycle.*
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.feed.GetTravelPrograms
import com.ralvirex.premiumapp3.services.BookingController
import org.greenrobot.eventbus.Subscribe

/**
 * The travel programmes the booking may be made under.
 */
class TravelProgramViewModel : BaseViewModel() {
    val countLiveData = MutableLiveData<Int>()
    val programsLiveData = MutableLiveData<List<GetTravelPrograms.TravelProgram>>()

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        EVENT_SET_ACTION_BAR_TITLE(navigationMode = EVENT_SET_ACTION_BAR_TITLE.NavigationMode.BACK)
        update()
    }

    private fun update() {
        val programs = BookingController.travelPrograms ?: return BookingController.runSecondTask()
        post(countLiveData, programs.size)
        post(programsLiveData, programs)
    }

    @Subscribe
    fun handleBookingUpdate(event: EVENT_BOOKING_UPDATE) {
        if (BookingController.travelPrograms != null) update()
    }
}
