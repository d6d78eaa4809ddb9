package com.ralvirex.premiumapp3.feeddata

import java.io.*

/**
 * An address as the API returns it; [placeId] marks an autocomplete hit whose coordinates still
 * need a place lookup, [name] is a favourite's own name.
 */
data class AppAddress(
    var id: Int = 0,
    var name: String? = null,
    var address: String = "",
    var postcode: String? = null,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var placeId: String? = null,
    var popular: EnhancedPopular? = null
) : Serializable
