package com.ralvirex.premiumapp3.feed

import androidx.core.os.bundleOf
import com.ralvirex.premiumapp3.*
import com.ralvirex.premiumapp3.feeddata.*
import com.ralvirex.premiumapp3.utils.*

class SaveFavourite : BaseClass() {
    companion object {
        fun perform(favourite: AppAddress) = Tasks.Builder()
            .setUrl(AppGlobals.saveFavourite)
            .setBody(favourite.run { bundleOf("id" to id, "name" to name, "address" to address, "postcode" to postcode, "latitude" to latitude, "longitude" to longitude) })
            .execute<SaveFavourite>()
    }
}
