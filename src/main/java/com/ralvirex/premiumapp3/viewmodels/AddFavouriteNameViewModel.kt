package com.ralvirex.premiumapp3.viewmodels

import com.ralvirex.premiumapp3.events.*
import org.greenrobot.eventbus.*

class AddFavouriteNameViewModel : EditFavouriteViewModel() {
    @Subscribe fun handle(event: EVENT_SAVE_FAVOURITE_RESPONSE) = super.handleSaveFavourite(event)

    override fun handleSaveFavourite(event: EVENT_SAVE_FAVOURITE_RESPONSE) {}
}
