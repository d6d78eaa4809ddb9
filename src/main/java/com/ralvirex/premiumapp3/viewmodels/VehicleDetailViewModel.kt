package com.ralvirex.premiumapp3.viewmodels

import android.graphics.Bitmap
import androidx.lifecycle.*
import com.ralvirex.premiumapp3.*
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.feed.cache.CheckCapVehicleSpecificationsCache
import com.ralvirex.premiumapp3.services.*
import com.ralvirex.premiumapp3.services.AnalyticsController.ACTION
import com.ralvirex.premiumapp3.services.AnalyticsController.FLOW
import com.ralvirex.premiumapp3.ui.fragments.VehicleDetailsFragment
import org.greenrobot.eventbus.Subscribe

class VehicleDetailViewModel : BaseViewModel(), AnalyticsScreenReporter {
    val liveData = List(11) { MutableLiveData<Any>() }
    val bitmapLiveData = MutableLiveData<Bitmap>()

    override val flowName: () -> FLOW = { FLOW.BOOKING_CONFIGURATION }
    override val screenName: () -> String = { "Vehicle" }
    override val className = VehicleDetailsFragment.FRAGMENT_TAG

    private fun string(id: Int, vararg args: Any) = ApplicationInstance.context.getString(id, *args)

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        EVENT_SET_ACTION_BAR_TITLE()
        update()
        BookingController.vehicle()?.let { CheckCapVehicleSpecificationsCache.perform(it.vehicleType) }
    }

    private fun update() {
        post(liveData[1], BookingController.quoteState)
        val quote = BookingController.vehicle() ?: return post(liveData[8], string(R.string.booking_no_quote))
        post(liveData[0], quote.vehicleName.orEmpty() to quote.vehicleType)
        quote.price?.let { post(liveData[2], it to quote.currency.orEmpty()) }
        quote.eta?.let { post(liveData[3], string(R.string.vehicle_eta, it)) }
        BookingController.getPromoCode()?.let { post(liveData[10], string(R.string.promo_title) to it) }
        ImageController.getVehicleBitmap(quote.vehicleIndex)?.let { post(bitmapLiveData, it) }
    }

    fun onSelectClicked() {
        logAction(ACTION.SELECTED)
        BookingController.vehicle()?.let { BookingController.selectVehicle(it) }
        PresentationController.popBackStack()
    }

    @Subscribe
    fun handleBookingUpdate(event: EVENT_BOOKING_UPDATE) = update()

    @Subscribe
    fun handleBitmapLoaded(event: EVENT_VEHICLE_BITMAP_LOADED) = update()

    @Subscribe
    fun handleGetCapVehicleSpecifications(event: EVENT_CAP_VEHICLE_SPECIFICATIONS_SUCCESS) {
        post(liveData[6], event.specification)
        post(liveData[7], event.specification.seats to event.specification.luggage)
    }

    @Subscribe
    fun handleGetCapVehicleSpecificationsError(event: EVENT_CAP_VEHICLE_SPECIFICATIONS_ERROR) = post(liveData[9], Unit)
}
