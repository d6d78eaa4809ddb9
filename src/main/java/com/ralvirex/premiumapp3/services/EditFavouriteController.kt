package com.ralvirex.premiumapp3.services

import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.feed.*
import com.ralvirex.premiumapp3.feeddata.*
import com.ralvirex.premiumapp3.utils.*
import com.ralvirex.premiumapp3.viewmodels.*
import org.greenrobot.eventbus.*

object EditFavouriteController {
    var favourite = AppAddress()

    @Subscribe fun handleAddressConfirm(event: EVENT_FAVOURITE_ADDRESS_CONFIRMED) {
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
