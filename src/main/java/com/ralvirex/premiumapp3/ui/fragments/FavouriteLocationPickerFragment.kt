package com.ralvirex.premiumapp3.ui.fragments

import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.events.EVENT_FAVOURITE_ADDRESS_CONFIRMED
import com.ralvirex.premiumapp3.events.EVENT_SAVE_FAVOURITE_RESPONSE
import com.ralvirex.premiumapp3.events.EVENT_UI_SHOW_TOAST
import com.ralvirex.premiumapp3.feeddata.AppAddress
import com.ralvirex.premiumapp3.services.PresentationController
import org.greenrobot.eventbus.Subscribe

/**
 * The map picker for a favourite's place; a saved favourite is stored at once.
 */
class FavouriteLocationPickerFragment : LocationPickerFragment() {
    override val fragmentTag: String
        get() = FRAGMENT_TAG

    override fun onConfirm(address: AppAddress) {
        EVENT_FAVOURITE_ADDRESS_CONFIRMED(address)
    }

    @Subscribe
    fun handleSaveFavouriteResponse(event: EVENT_SAVE_FAVOURITE_RESPONSE) {
        when {
            !isResumed -> {}
            event.success -> PresentationController.popBackStack(FavouritesListFragment.FRAGMENT_TAG)
            else -> EVENT_UI_SHOW_TOAST(R.string.favourites_error_title, R.string.favourites_save_error)
        }
    }

    companion object {
        const val FRAGMENT_TAG = "FavouriteLocationPickerFragment"

        fun show() {
            PresentationController.show(FavouriteLocationPickerFragment(), FRAGMENT_TAG)
        }
    }
}
