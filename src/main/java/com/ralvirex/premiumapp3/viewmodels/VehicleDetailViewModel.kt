package com.ralvirex.premiumapp3.viewmodels

import android.graphics.Bitmap
import androidx.lifecycle.*
import com.ralvirex.premiumapp3.*
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.feed.cache.CheckCapVehicleSpecificationsCache
import com.ralvirex.premiumapp3.services.*
import com.ralvirex.premiumapp3.services.AnalyticsController.ACTION
import com.ralvirex.premiumapp3.services.AnalyticsController.FLOW
import com.ralvirex.premiumapp3.services.data.VehicleSpecification
import com.ralvirex.premiumapp3.ui.fragments.VehicleDetailsFragment
import com.ralvirex.premiumapp3.utils.UiUtility
import org.greenrobot.eventbus.Subscribe

/**
 * The quoted vehicle: name and type, price (and the promo or rewards applied to it), arrival
 * time, picture and specification.
 */
class VehicleDetailViewModel : BaseViewModel(), AnalyticsScreenReporter {
    val nameLiveData = MutableLiveData<Pair<String, String>>()
    val quoteStateLiveData = MutableLiveData<BookingController.QuoteState>()
    val priceLiveData = MutableLiveData<Pair<Double, String>>()
    val etaLiveData = MutableLiveData<String>()
    val primaryColourLiveData = MutableLiveData<Int>()
    val contrastColourLiveData = MutableLiveData<Int>()
    val specificationLiveData = MutableLiveData<VehicleSpecification>()
    val capacityLiveData = MutableLiveData<Pair<Int, Int>>()
    val errorLiveData = MutableLiveData<String>()
    val specificationErrorLiveData = MutableLiveData<Unit>()
    val discountLiveData = MutableLiveData<Pair<String, String>>()
    val bitmapLiveData = MutableLiveData<Bitmap>()

    override val flowName: () -> FLOW = { FLOW.BOOKING_CONFIGURATION }
    override val screenName: () -> String = { "Vehicle" }
    override val className = VehicleDetailsFragment.FRAGMENT_TAG

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        EVENT_SET_ACTION_BAR_TITLE(navigationMode = EVENT_SET_ACTION_BAR_TITLE.NavigationMode.BACK)
        post(primaryColourLiveData, SettingsController.getPrimaryColour())
        post(contrastColourLiveData, UiUtility.contrastColour(SettingsController.getPrimaryColour()))
        update()
        BookingController.vehicle()?.let { CheckCapVehicleSpecificationsCache.perform(it.vehicleType) }
    }

    private fun update() {
        post(quoteStateLiveData, BookingController.quoteState)
        val quote = BookingController.vehicle() ?: return post(errorLiveData, ApplicationInstance.context.getString(R.string.booking_no_quote))
        post(nameLiveData, Pair(quote.vehicleName.orEmpty(), quote.vehicleType))
        quote.price?.let { post(priceLiveData, Pair(it, quote.currency.orEmpty())) }
        quote.eta?.let { post(etaLiveData, ApplicationInstance.context.getString(R.string.vehicle_eta, it)) }
        BookingController.getPromoCode()?.let { post(discountLiveData, Pair(ApplicationInstance.context.getString(R.string.promo_title), it)) }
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
    fun handleBitmapLoaded(event: EVENT_VEHICLE_BITMAP_LOADED) {
        if (event.index == BookingController.vehicle()?.vehicleIndex) update()
    }

    @Subscribe
    fun handleGetCapVehicleSpecifications(event: EVENT_CAP_VEHICLE_SPECIFICATIONS_SUCCESS) {
        post(specificationLiveData, event.specification)
        post(capacityLiveData, Pair(event.specification.seats, event.specification.luggage))
    }

    @Subscribe
    fun handleGetCapVehicleSpecificationsError(event: EVENT_CAP_VEHICLE_SPECIFICATIONS_ERROR) = post(specificationErrorLiveData)
}
