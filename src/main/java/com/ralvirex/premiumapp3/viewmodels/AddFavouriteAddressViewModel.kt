package com.ralvirex.premiumapp3.viewmodels

import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.feeddata.*
import com.ralvirex.premiumapp3.services.*
import com.ralvirex.premiumapp3.ui.fragments.*
import org.greenrobot.eventbus.*

class AddFavouriteAddressViewModel : UpdateAddressViewModel() {
    override val updateType = UpdateType.FAVOURITE

    override fun showStages() {}

    override fun onAddressClicked(address: AppAddress) = AddressController.select(address, favourite = true)

    override fun onMapClicked() = FavouriteLocationPickerFragment.show()

    @Subscribe fun handleAddressConfirm(event: EVENT_FAVOURITE_ADDRESS) {
        post(hideKeyboardLiveData)
        EVENT_FAVOURITE_ADDRESS_CONFIRMED(event.address)
    }

    @Subscribe fun handleSaveFavouriteResponse(event: EVENT_SAVE_FAVOURITE_RESPONSE) {
        if (event.success) PresentationController.popBackStack(FavouritesListFragment.FRAGMENT_TAG)
    }

    override fun handleAddressSet(event: EVENT_ADDRESS_SET) {}

    @Subscribe override fun handleGetAddressByQueryResponse(event: EVENT_GET_ADDRESS_BY_QUERY_RESPONSE) = super.handleGetAddressByQueryResponse(event)

    @Subscribe override fun handleAutocompleteAddressAvailable(event: EVENT_AUTOCOMPLETE_AVAILABLE) = super.handleAutocompleteAddressAvailable(event)

    @Subscribe override fun handleRecentAddressesForLocationAvailable(event: EVENT_RECENT_ADDRESSES_FOR_LOCATION) = super.handleRecentAddressesForLocationAvailable(event)

    @Subscribe override fun handleRecentAddressesAvailable(event: EVENT_RECENT_ADDRESSES) = super.handleRecentAddressesAvailable(event)
}
