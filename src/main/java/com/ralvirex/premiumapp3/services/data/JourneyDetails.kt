package com.ralvirex.premiumapp3.services.data

import com.ralvirex.premiumapp3.feed.SearchBestOfferPapp
import java.util.Calendar

data class JourneyDetails(
    val vehicleType: String,
    val searchType: SearchBestOfferPapp.SearchType,
    val useLoyalty: Boolean,
    val promoCode: String?,
    val pickupTime: Calendar?,
    val isPreBook: Boolean,
    val forceRefresh: Boolean
)
