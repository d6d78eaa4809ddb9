package com.ralvirex.premiumapp3.feed

import androidx.core.os.bundleOf
import com.ralvirex.premiumapp3.*
import com.ralvirex.premiumapp3.utils.*

class DeleteFavourite : BaseClass() {
    companion object {
        fun perform(id: Int) = Tasks.Builder()
            .setUrl(AppGlobals.deleteFavourite)
            .setBody(bundleOf("id" to id))
            .execute<DeleteFavourite>()
    }
}
