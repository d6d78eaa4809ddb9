package com.ralvirex.premiumapp3.viewmodels

import androidx.lifecycle.*
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.feed.*
import com.ralvirex.premiumapp3.feeddata.*
import com.ralvirex.premiumapp3.services.AnalyticsController.FLOW
import org.greenrobot.eventbus.*

class ConfirmPickupViewModel : BaseViewModel(), AnalyticsScreenReporter {
    val addressLiveData = MutableLiveData<AppAddress?>()

    override val flowName: () -> FLOW? = { FLOW.BOOKING_CONFIGURATION }
    override val screenName: () -> String = { "ConfirmPickup" }
    override val className: String = "LocationPickerFragment"

    override fun onStart(owner: LifecycleOwner) {
        EVENT_SET_ACTION_BAR_TITLE()
        EVENT_SHOW_MAP(true)
    }

    @Subscribe
    fun handleRequestAddress(event: EVENT_REQUEST_ADDRESS) = GetReverseGeocode.perform(event.latLng.latitude, event.latLng.longitude)

    @Subscribe
    fun handleAddressFound(event: EVENT_ADDRESS_FOUND) = post(addressLiveData, event.address)

    @Subscribe
    fun handleMapMoving(event: EVENT_MAP_MOVE) = post(addressLiveData, null)
}
