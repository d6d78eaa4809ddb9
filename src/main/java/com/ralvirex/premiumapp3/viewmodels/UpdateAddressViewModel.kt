package com.ralvirex.premiumapp3.viewmodels

import androidx.core.os.bundleOf
import androidx.lifecycle.*
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.feeddata.*
import com.ralvirex.premiumapp3.services.*
import com.ralvirex.premiumapp3.services.AnalyticsController.FLOW
import com.ralvirex.premiumapp3.ui.fragments.*
import org.greenrobot.eventbus.*

open class UpdateAddressViewModel : BaseViewModel(), AnalyticsScreenReporter {
    enum class UpdateType(val title: Int) {
        STAGES(R.string.address_stops),
        ADD_STOP(R.string.address_stops),
        FAVOURITE(R.string.favourites_add)
    }

    data class StageState(val stages: List<AppAddress?>)

    val clearLiveData = MutableLiveData<Unit>()
    val focusLiveData = MutableLiveData<Unit>()
    val stageStateLiveData = MutableLiveData<StageState>()
    val searchEnabledLiveData = MutableLiveData<Boolean>()
    val resultsLiveData = MutableLiveData<List<AppAddress>>()
    val recentsLiveData = MutableLiveData<List<AppAddress>>()
    val updateTypeLiveData = MutableLiveData<UpdateType>()

    override val flowName: () -> FLOW? = { FLOW.BOOKING_CONFIGURATION }
    override val screenName: () -> String = { "UpdateAddress" }
    override val className = "UpdateAddressFragment"

    protected open val updateType = UpdateType.STAGES
    protected var stage = StagesController.PICKUP
    private var query = ""
    private var postcode = ""
    private var autocomplete = emptyList<AppAddress>()
    private var queryResults = emptyList<AppAddress>()

    override fun onStart(owner: LifecycleOwner) {
        post(updateTypeLiveData, updateType)
        showStages()
        post(recentsLiveData, AddressController.recents)
        onInputChanged(query, postcode)
        post(focusLiveData)
    }

    protected open fun showStages() = post(stageStateLiveData, StageState(StagesController.stages.toList()))

    fun onStageClicked(index: Int) {
        stage = index
        showStages()
        post(clearLiveData)
        post(focusLiveData)
    }

    fun onInputChanged(address: String, postcode: String) {
        query = address
        this.postcode = postcode
        post(searchEnabledLiveData, "$address$postcode".isNotBlank())
    }

    fun onSearchClicked() {
        val text = listOf(query, postcode).filter { it.isNotBlank() }.joinToString(", ")
        if (text.isEmpty()) return
        post(hideKeyboardLiveData)
        AddressController.search(text)
    }

    open fun onAddressClicked(address: AppAddress) = AddressController.select(address)

    open fun onMapClicked() = LocationPickerFragment.show(stage)

    protected open fun onAddressChosen(address: AppAddress) {
        // The bus hands EVENT_ADDRESS_CONFIRMED on only after this handler returns, so the stage is
        // set here for the list to show it.
        StagesController.stages[stage] = address
        EVENT_ADDRESS_CONFIRMED(address, stage)
        showStages()
    }

    private fun showResults() = post(resultsLiveData, (autocomplete + queryResults).distinct())

    @Subscribe open fun handleGetAddressByQueryResponse(event: EVENT_GET_ADDRESS_BY_QUERY_RESPONSE) {
        queryResults = event.addresses
        showResults()
    }

    @Subscribe open fun handleAutocompleteAddressAvailable(event: EVENT_AUTOCOMPLETE_AVAILABLE) {
        autocomplete = event.addresses
        showResults()
    }

    @Subscribe open fun handleRecentAddressesForLocationAvailable(event: EVENT_RECENT_ADDRESSES_FOR_LOCATION) =
        post(recentsLiveData, (event.addresses + AddressController.recents).distinct())

    @Subscribe open fun handleRecentAddressesAvailable(event: EVENT_RECENT_ADDRESSES) = post(recentsLiveData, event.addresses)

    @Subscribe open fun handleAddressSet(event: EVENT_ADDRESS_SET) = onAddressChosen(event.address)

    companion object {
        const val UPDATE_TYPE = "updateType"

        fun show(updateType: UpdateType) =
            PresentationController.show(UpdateAddressFragment(), UpdateAddressFragment.FRAGMENT_TAG, bundleOf(UPDATE_TYPE to updateType))
    }
}
