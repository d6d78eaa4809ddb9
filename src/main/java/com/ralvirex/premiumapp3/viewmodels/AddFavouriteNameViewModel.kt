package com.ralvirex.premiumapp3.viewmodels

import com.ralvirex.premiumapp3.events.EVENT_SAVE_FAVOURITE_RESPONSE
import org.greenrobot.eventbus.Subscribe

/**
 * Names a new favourite once its place is found, then saves it.
 */
class AddFavouriteNameViewModel : EditFavouriteViewModel() {
    override val screenName: () -> String = { "AddFavouriteName" }

    @Subscribe
    fun handle(event: EVENT_SAVE_FAVOURITE_RESPONSE) = super.handleSaveFavourite(event)

    /**
     * Answered by [handle] instead, so the response is handled once.
     */
    override fun handleSaveFavourite(event: EVENT_SAVE_FAVOURITE_RESPONSE) {
    }
}
