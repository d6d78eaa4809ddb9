package com.ralvirex.premiumapp3.feed

import android.os.*
import com.ralvirex.premiumapp3.*
import com.ralvirex.premiumapp3.utils.*

class DeleteFavourite : BaseClass() {
    companion object {
        fun perform(id: Int): Tasks.Deferred = Tasks.Builder()
            .setUrl(AppGlobals.deleteFavourite)
            .setBody(Bundle().apply { putInt("id", id) })
            .execute<DeleteFavourite>()
    }
}
