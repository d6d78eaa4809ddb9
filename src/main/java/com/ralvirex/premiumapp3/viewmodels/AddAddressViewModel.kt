package com.ralvirex.premiumapp3.viewmodels

import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.feeddata.*
import com.ralvirex.premiumapp3.services.*
import com.ralvirex.premiumapp3.services.StagesController.VIA_1
import com.ralvirex.premiumapp3.services.StagesController.VIA_2
import com.ralvirex.premiumapp3.services.StagesController.stages
import org.greenrobot.eventbus.*

class AddAddressViewModel : UpdateAddressViewModel() {
    override val updateType = UpdateType.ADD_STOP

    init {
        stage = if (stages[VIA_1] == null) VIA_1 else VIA_2
    }

    override fun showStages() {}

    override fun onAddressChosen(address: AppAddress) {
        EVENT_ADDRESS_CONFIRMED(address, stage)
        post(hideKeyboardLiveData)
        PresentationController.popBackStack()
    }

    @Subscribe override fun handleAddressSet(event: EVENT_ADDRESS_SET) = super.handleAddressSet(event)

    @Subscribe override fun handleGetAddressByQueryResponse(event: EVENT_GET_ADDRESS_BY_QUERY_RESPONSE) = super.handleGetAddressByQueryResponse(event)

    @Subscribe override fun handleAutocompleteAddressAvailable(event: EVENT_AUTOCOMPLETE_AVAILABLE) = super.handleAutocompleteAddressAvailable(event)

    @Subscribe override fun handleRecentAddressesForLocationAvailable(event: EVENT_RECENT_ADDRESSES_FOR_LOCATION) = super.handleRecentAddressesForLocationAvailable(event)

    @Subscribe override fun handleRecentAddressesAvailable(event: EVENT_RECENT_ADDRESSES) = super.handleRecentAddressesAvailable(event)
}
