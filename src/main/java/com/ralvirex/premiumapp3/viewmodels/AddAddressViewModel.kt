package com.ralvirex.premiumapp3.viewmodels

import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.feeddata.AppAddress
import com.ralvirex.premiumapp3.services.PresentationController
import com.ralvirex.premiumapp3.services.StagesController
import org.greenrobot.eventbus.Subscribe

/**
 * Adds a stop: the first free stop takes the chosen address and the screen closes.
 */
class AddAddressViewModel : UpdateAddressViewModel() {
    override val screenName: () -> String = { "AddAddress" }
    override val updateType = UpdateType.ADD_STOP

    init {
        stage = if (StagesController.stages[StagesController.VIA_1] == null) StagesController.VIA_1 else StagesController.VIA_2
    }

    override fun showStages() {
    }

    override fun onAddressChosen(address: AppAddress) {
        EVENT_ADDRESS_CONFIRMED(address, stage)
        post(hideKeyboardLiveData)
        PresentationController.popBackStack()
    }

    @Subscribe
    override fun handleAddressSet(event: EVENT_ADDRESS_SET) = super.handleAddressSet(event)

    @Subscribe
    override fun handleGetAddressByQueryResponse(event: EVENT_GET_ADDRESS_BY_QUERY_RESPONSE) = super.handleGetAddressByQueryResponse(event)

    @Subscribe
    override fun handleAutocompleteAddressAvailable(event: EVENT_AUTOCOMPLETE_AVAILABLE) = super.handleAutocompleteAddressAvailable(event)

    @Subscribe
    override fun handleRecentAddressesForLocationAvailable(event: EVENT_RECENT_ADDRESSES_FOR_LOCATION) =
        super.handleRecentAddressesForLocationAvailable(event)

    @Subscribe
    override fun handleRecentAddressesAvailable(event: EVENT_RECENT_ADDRESSES) = super.handleRecentAddressesAvailable(event)
}
