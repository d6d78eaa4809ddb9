package com.ralvirex.premiumapp3.feed

import android.os.*
import com.ralvirex.premiumapp3.*
import com.ralvirex.premiumapp3.feeddata.*
import com.ralvirex.premiumapp3.utils.*

class SaveFavourite : BaseClass() {
    companion object {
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
