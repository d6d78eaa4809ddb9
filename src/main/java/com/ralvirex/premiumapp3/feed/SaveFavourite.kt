package com.ralvirex.premiumapp3.feed

import android.os.Bundle
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.feeddata.AppAddress
import com.ralvirex.premiumapp3.utils.Tasks

class SaveFavourite : BaseClass() {
    companion object {
        /**
         * An id of 0 adds a new favourite; any other id replaces that one.
         */
        fun perform(favourite: AppAddress): Tasks.Deferred = Tasks.Builder()
            .setUrl(AppGlobals.saveFavourite)
            .setBody(Bundle().apply {
                putInt("id", favourite.id)
                putString("name", favourite.name)
                putString("address", favourite.address)
                putString("postcode", favourite.postcode)
                putDouble("latitude", favourite.latitude)
                putDouble("longitude", favourite.longitude)
            })
            .execute<SaveFavourite>()
    }
}
