package com.ralvirex.premiumapp3.viewmodels

import androidx.lifecycle.*
import com.ralvirex.premiumapp3.*
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.feed.*
import com.ralvirex.premiumapp3.feeddata.*
import com.ralvirex.premiumapp3.services.*
import com.ralvirex.premiumapp3.services.AnalyticsController.FLOW
import org.greenrobot.eventbus.*

class FavouritesListViewModel : BaseViewModel(), AnalyticsScreenReporter {
    val favouritesLiveData = MutableLiveData<List<AppAddress>>()
    val emptyLiveData = MutableLiveData<Boolean>()

    override val flowName: () -> FLOW? = { FLOW.SIDE_MENU }
    override val screenName: () -> String = { "Favourites" }
    override val className = "FavouritesListFragment"

    override fun onStart(owner: LifecycleOwner) {
        EVENT_SET_ACTION_BAR_TITLE(ApplicationInstance.context.getString(R.string.favourites_title))
        EVENT_SHOW_MAP(false)
        showFavourites(AddressController.favourites)
        GetFavouriteAddresses.perform()
    }

    private fun showFavourites(favourites: List<AppAddress>) {
        post(favouritesLiveData, favourites)
        post(emptyLiveData, favourites.isEmpty())
    }

    fun onFavouriteClicked(favourite: AppAddress) = EditFavouriteViewModel.show(favourite)

    fun onAddClicked() {
        EditFavouriteController.favourite = AppAddress()
        UpdateAddressViewModel.show(UpdateAddressViewModel.UpdateType.FAVOURITE)
    }

    @Subscribe fun handleGetFavouritesRequest(event: EVENT_GET_FAVOURITE_ADDRESSES_RESPONSE) = showFavourites(event.favourites)

    @Subscribe fun handleDeleteFavouriteRequest(event: EVENT_DELETE_FAVOURITE_RESPONSE) { if (event.success) GetFavouriteAddresses.perform() }
}
