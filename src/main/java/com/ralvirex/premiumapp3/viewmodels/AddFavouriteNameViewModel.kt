package com.ralvirex.premiumapp3.viewmodels

import com.ralvirex.premiumapp3.events.*
import org.greenrobot.eventbus.*

/**
 * Names a new favourite once its place is found, then saves it.
 */
class AddFavouriteNameViewModel : EditFavouriteViewModel() {
    override val screenName: () -> String = { "AddFavouriteName" }

    @Subscribe
    fun handle(event: EVENT_SAVE_FAVOURITE_RESPONSE) = super.handleSaveFavourite(event)

    override fun handleSaveFavourite(event: EVENT_SAVE_FAVOURITE_RESPONSE) {
    }
}
