package com.ralvirex.premiumapp3.viewmodels

import androidx.core.os.bundleOf
import androidx.lifecycle.*
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.feeddata.*
import com.ralvirex.premiumapp3.feeddata.EnhancedPopular.MeetingPoint
import com.ralvirex.premiumapp3.services.*
import com.ralvirex.premiumapp3.services.AnalyticsController.FLOW
import com.ralvirex.premiumapp3.services.StagesController.PICKUP
import com.ralvirex.premiumapp3.ui.fragments.*
import org.greenrobot.eventbus.*

class MeetingPointViewModel : BaseViewModel(), AnalyticsScreenReporter {
    enum class MapMoveState { MOVING, IDLE }

    data class PaddingChange(val top: Int, val bottom: Int)

    val addressLiveData = MutableLiveData<AppAddress>()
    val pinDropLiveData = MutableLiveData<Unit>()
    val meetingPointLiveData = MutableLiveData<MeetingPoint>()
    val mapMoveStateLiveData = MutableLiveData<MapMoveState>()
    val paddingLiveData = MutableLiveData<PaddingChange>()
    val meetingPointsLiveData = MutableLiveData<ArrayList<MeetingPoint>>()

    override val flowName: () -> FLOW? = { FLOW.BOOKING_CONFIGURATION }
    override val screenName: () -> String = { "MeetingPoint" }
    override val className = "MeetingPointFragment"

    private val address get() = parameters.getSerializable(ADDRESS) as AppAddress

    override fun onStart(owner: LifecycleOwner) {
        EVENT_SET_ACTION_BAR_TITLE()
        post(addressLiveData, address)
        val meetingPoints = address.popular?.meetingPoints ?: arrayListOf()
        post(meetingPointsLiveData, meetingPoints)
        meetingPoints.firstOrNull()?.let(::onMeetingPointSelected)
    }

    fun onMeetingPointSelected(meetingPoint: MeetingPoint) = post(meetingPointLiveData, meetingPoint)

    fun onPanelMeasured(height: Int) = post(paddingLiveData, PaddingChange(topPaddingLiveData.value ?: 0, height))

    fun onConfirmClicked() {
        val point = meetingPointLiveData.value
        val pickup = if (point == null) address else address.copy(
            address = "${point.name}, ${address.address}", latitude = point.latitude, longitude = point.longitude)
        EVENT_ADDRESS_CONFIRMED(pickup, PICKUP)
        PresentationController.popBackStack(BookingFragment.FRAGMENT_TAG)
    }

    @Subscribe fun handleMapMoving(event: EVENT_MEETING_POINT_MAP_MOVE) {
        post(mapMoveStateLiveData, if (event.moving) MapMoveState.MOVING else MapMoveState.IDLE)
        if (!event.moving) post(pinDropLiveData)
    }

    @Subscribe fun handleMapMarkerClick(event: EVENT_MAP_MEETING_POINT_CLICKED) = onMeetingPointSelected(event.meetingPoint)

    companion object {
        private const val ADDRESS = "address"

        fun show(address: AppAddress) = PresentationController.show(MeetingPointFragment(), MeetingPointFragment.FRAGMENT_TAG, bundleOf(ADDRESS to address))
    }
}
