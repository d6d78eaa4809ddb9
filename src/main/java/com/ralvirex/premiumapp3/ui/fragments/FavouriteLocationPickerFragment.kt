package com.ralvirex.premiumapp3.ui.fragments

import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.feeddata.*
import com.ralvirex.premiumapp3.services.*
import org.greenrobot.eventbus.*

class FavouriteLocationPickerFragment : LocationPickerFragment() {
    override fun onConfirm(address: AppAddress) { EVENT_FAVOURITE_ADDRESS_CONFIRMED(address) }

    @Subscribe fun handleSaveFavouriteResponse(event: EVENT_SAVE_FAVOURITE_RESPONSE) {}

    companion object {
        fun show() = PresentationController.show(FavouriteLocationPickerFragment(), "FavouriteLocationPickerFragment")
    }
}
