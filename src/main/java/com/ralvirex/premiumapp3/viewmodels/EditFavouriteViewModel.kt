package com.ralvirex.premiumapp3.viewmodels

import android.view.*
import androidx.lifecycle.*
import com.ralvirex.premiumapp3.*
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.feed.*
import com.ralvirex.premiumapp3.feeddata.*
import com.ralvirex.premiumapp3.services.*
import com.ralvirex.premiumapp3.services.AnalyticsController.FLOW
import com.ralvirex.premiumapp3.ui.fragments.*
import org.greenrobot.eventbus.*

open class EditFavouriteViewModel : BaseViewModel(), AnalyticsScreenReporter {
    val valuesLiveData = MutableLiveData<Pair<String, String>>()
    val closeLiveData = MutableLiveData<Unit>()
    val titleLiveData = MutableLiveData<String>()
    val deleteVisibilityLiveData = MutableLiveData<Int>()
    val saveEnabledLiveData = MutableLiveData<Boolean>()

    override val flowName: () -> FLOW? = { FLOW.SIDE_MENU }
    override val screenName: () -> String = { "EditFavourite" }
    override val className = "EditFavouriteFragment"

    private val favourite get() = EditFavouriteController.favourite
    private var name = ""

    override fun onStart(owner: LifecycleOwner) {
        val isNew = favourite.id == 0
        post(titleLiveData, ApplicationInstance.context.getString(if (isNew) R.string.favourites_add else R.string.favourites_title))
        post(valuesLiveData, Pair(favourite.name.orEmpty(), favourite.address))
        post(deleteVisibilityLiveData, if (isNew) View.GONE else View.VISIBLE)
    }

    fun onNameChanged(name: String) {
        this.name = name
        post(saveEnabledLiveData, name.isNotBlank() && favourite.address.isNotEmpty())
    }

    fun onSaveClicked() {
        EditFavouriteController.favourite = favourite.copy(name = name.trim())
        SaveFavourite.perform(EditFavouriteController.favourite)
    }

    fun onDeleteClicked() = DeleteFavourite.perform(favourite.id)

    fun onAddressClicked() = UpdateAddressViewModel.show(UpdateAddressViewModel.UpdateType.FAVOURITE)

    @Subscribe fun handleDeleteFavourite(event: EVENT_DELETE_FAVOURITE_RESPONSE) {
        if (event.success) post(closeLiveData) else EVENT_UI_SHOW_TOAST(R.string.favourites_title, R.string.favourites_delete_error)
    }

    @Subscribe open fun handleSaveFavourite(event: EVENT_SAVE_FAVOURITE_RESPONSE) {
        if (event.success) PresentationController.popBackStack(FavouritesListFragment.FRAGMENT_TAG)
        else EVENT_UI_SHOW_TOAST(R.string.favourites_title, R.string.favourites_save_error)
    }

    companion object {
        fun show(favourite: AppAddress) {
            EditFavouriteController.favourite = favourite
            PresentationController.show(EditFavouriteFragment(), EditFavouriteFragment.FRAGMENT_TAG)
        }
    }
}
