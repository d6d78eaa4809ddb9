package com.ralvirex.premiumapp3.services

import com.ralvirex.premiumapp3.events.EVENT_FAVOURITE_ADDRESS_CONFIRMED
import com.ralvirex.premiumapp3.feed.SaveFavourite
import com.ralvirex.premiumapp3.feeddata.AppAddress
import com.ralvirex.premiumapp3.utils.Bus
import com.ralvirex.premiumapp3.viewmodels.EditFavouriteViewModel
import org.greenrobot.eventbus.Subscribe

/**
 * Holds the favourite being added or edited while its screens are shown; an id of 0 means new.
 */
object EditFavouriteController {
    var favourite = AppAddress()

    /**
     * A place found or picked on the map replaces a saved favourite's address at once; a new
     * favourite goes on to be named.
     */
    @Subscribe
    fun handleAddressConfirm(event: EVENT_FAVOURITE_ADDRESS_CONFIRMED) {
        val place = event.address.copy(id = favourite.id, name = favourite.name, placeId = null)
        if (favourite.id != 0) {
            favourite = place
            SaveFavourite.perform(place)
        } else {
            EditFavouriteViewModel.show(place)
        }
    }

    init {
        Bus.registerSubscriber(this)
    }
}
