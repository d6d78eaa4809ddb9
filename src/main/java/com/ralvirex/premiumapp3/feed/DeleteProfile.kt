package com.ralvirex.premiumapp3.feed

import android.os.Bundle
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.utils.Tasks

class DeleteProfile : BaseClass() {
    companion object {
        fun perform(reason: String) = Tasks.Builder().setUrl(AppGlobals.deleteProfile).setBody(Bundle().apply { putString("reason", reason) }).execute<DeleteProfile>()
    }
}
