package com.ralvirex.premiumapp3.feed.cache

import com.ralvirex.premiumapp3.feed.BaseClass
import com.ralvirex.premiumapp3.services.BookingController
import com.ralvirex.premiumapp3.services.data.JourneyDetails
import com.ralvirex.premiumapp3.utils.*

class CheckSearchBestOfferPappCache(val journeyDetails: JourneyDetails) : BaseClass() {
    companion object {
        fun perform(journeyDetails: JourneyDetails) = Bus.post(CheckSearchBestOfferPappCache(journeyDetails).apply {
            state = if (!journeyDetails.forceRefresh && BookingController.quote != null && BookingController.quotedJourney == journeyDetails) Tasks.State.SUCCESS else Tasks.State.FAILED
        })
    }
}
