package com.ralvirex.premiumapp3.services

import android.os.*
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.feed.*
import com.ralvirex.premiumapp3.feeddata.*
import com.ralvirex.premiumapp3.utils.*
import org.greenrobot.eventbus.*

object AddressController {
    var recents = emptyList<AppAddress>()
    var favourites = emptyList<AppAddress>()
    var currentAddress: AppAddress? = null
    private var searches = emptyList<Tasks.Deferred>()

    @JvmStatic fun loadAddresses() {
        loadRecents()
        GetFavouriteAddresses.perform()
    }

    fun loadRecents() {
        val location = PreferencesController.lastKnownLocation
        GetRecentAddresses.perform()
        GetRecentAddressesForLocation.perform(location.latitude, location.longitude)
    }

    fun search(query: String) {
        val location = PreferencesController.lastKnownLocation
        searches.forEach { it.cancel() }
        searches = listOf(AutocompleteLookup.perform(query, location.latitude, location.longitude), GetAddressByQuery.perform(query))
    }

    fun select(address: AppAddress, favourite: Boolean = false) {
        val placeId = address.placeId ?: return found(address, favourite)
        GooglePlaceLookup.perform(placeId, favourite)
    }

    private fun found(address: AppAddress, favourite: Boolean) { if (favourite) EVENT_FAVOURITE_ADDRESS(address) else EVENT_ADDRESS_SET(address) }

    @Subscribe fun handleAutocompleteLookup(feed: AutocompleteLookup) = EVENT_AUTOCOMPLETE_AVAILABLE(feed.payload?.content.orEmpty())

    @Subscribe fun handleGetAddressByQuery(feed: GetAddressByQuery) = EVENT_GET_ADDRESS_BY_QUERY_RESPONSE(feed.payload?.content.orEmpty())

    @Subscribe fun handleGetRecentAddresses(feed: GetRecentAddresses) {
        if (feed.state == Tasks.State.SUCCESS) recents = feed.payload?.content.orEmpty()
        EVENT_RECENT_ADDRESSES(recents)
    }

    @Subscribe fun handleGetRecentAddressesForLocation(feed: GetRecentAddressesForLocation) = EVENT_RECENT_ADDRESSES_FOR_LOCATION(feed.payload?.content.orEmpty())

    @Subscribe fun handleGetReverseGeocode(feed: GetReverseGeocode) = EVENT_ADDRESS_FOUND(feed.payload?.content?.takeIf { feed.isSuccess() })

    @Subscribe fun handleGooglePlaceLookup(feed: GooglePlaceLookup) {
        val address = feed.payload?.content
        if (feed.state == Tasks.State.SUCCESS && address != null) found(address, feed.parameters.getBoolean(GooglePlaceLookup.FAVOURITE))
        else EVENT_UI_SHOW_TOAST(R.string.address_search_hint, R.string.address_error_message)
    }

    @Subscribe fun handleGetFavouriteAddresses(feed: GetFavouriteAddresses) {
        if (feed.state == Tasks.State.SUCCESS) favourites = feed.payload?.content.orEmpty()
        EVENT_GET_FAVOURITE_ADDRESSES_RESPONSE(favourites)
    }

    @Subscribe fun handleDeleteFavourite(feed: DeleteFavourite) = EVENT_DELETE_FAVOURITE_RESPONSE(feed.state == Tasks.State.SUCCESS)

    @Subscribe fun handleSaveFavourite(feed: SaveFavourite) {
        EVENT_SAVE_FAVOURITE_RESPONSE(feed.state == Tasks.State.SUCCESS)
        GetFavouriteAddresses.perform()
    }

    @Subscribe fun handle(event: EVENT_LOG_OUT) {
        recents = emptyList()
        favourites = emptyList()
        currentAddress = null
    }

    @Subscribe fun handle(event: EVENT_INITIALISE) = Handler(Looper.getMainLooper()).post(NumberedTaskRunnable.addressInitTask)

    @Subscribe fun handleAddressFound(event: EVENT_ADDRESS_FOUND) {
        event.address?.let { currentAddress = it }
    }

    init {
        Bus.registerSubscriber(this)
    }
}
