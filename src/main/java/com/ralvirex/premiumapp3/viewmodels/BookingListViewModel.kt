package com.ralvirex.premiumapp3.viewmodels

import androidx.lifecycle.*
import com.ralvirex.premiumapp3.*
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.feed.GetAppBookingListForUser
import com.ralvirex.premiumapp3.feeddata.BookingContent
import com.ralvirex.premiumapp3.services.AnalyticsController.ACTION
import com.ralvirex.premiumapp3.services.AnalyticsController.FLOW
import com.ralvirex.premiumapp3.services.BookingListController
import com.ralvirex.premiumapp3.ui.fragments.BookingDetailsFragment
import org.greenrobot.eventbus.Subscribe

class BookingListViewModel : BaseViewModel(), AnalyticsScreenReporter {
    enum class State { LOADING, LOADED, ERROR }

    val stateLiveData = MutableLiveData<State>()
    val emptyLiveData = MutableLiveData<Boolean>()
    val retryLiveData = MutableLiveData<Boolean>()
    val bookingsLiveData = MutableLiveData<ArrayList<BookingContent>>()

    override val flowName: () -> FLOW? = { FLOW.SIDE_MENU }
    override val screenName: () -> String = { "BookingHistory" }
    override val className = "BookingListFragment"

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        EVENT_SET_ACTION_BAR_TITLE(ApplicationInstance.context.getString(R.string.booking_list_title))
        post(bookingsLiveData, ArrayList(BookingListController.bookings))
        refresh()
    }

    fun refresh() {
        post(stateLiveData, State.LOADING)
        post(retryLiveData, false)
        GetAppBookingListForUser.perform()
    }

    fun onBookingClicked(booking: BookingContent) {
        logAction(ACTION.SELECTED)
        BookingDetailsFragment.show(booking.bookingId)
    }

    @Subscribe
    fun handleUserEventMessage(event: EVENT_UI_USER_EVENT_MESSAGE) {
        if (BookingListController.bookings.any { it.bookingId == event.event.bookingId }) refresh()
    }

    @Subscribe
    fun handleBookingListResponse(event: EVENT_BOOKING_LIST_FOR_USER_RESPONSE) {
        post(stateLiveData, State.LOADED)
        post(emptyLiveData, event.bookings.isEmpty())
    }

    @Subscribe
    fun handleBookingListResponse(event: EVENT_BOOKING_LIST_FOR_USER_ERROR) {
        post(stateLiveData, State.ERROR)
        post(retryLiveData, true)
    }

    @Subscribe
    fun handleBookingListUpdated(event: EVENT_UI_BOOKING_LIST_UPDATED) = post(bookingsLiveData, ArrayList(BookingListController.bookings))

    @Subscribe
    fun handleBookingCancellation(event: EVENT_BOOKING_CANCELLATION_RESPONSE) {
        if (event.success) post(stateLiveData, State.LOADING)
    }
}
