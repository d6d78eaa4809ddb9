package com.ralvirex.premiumapp3.feed

import android.os.Bundle
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.utils.Tasks

class ChangePassword : BaseClass() {
    var payload: Payload<Boolean>? = null

    companion object {
        fun perform(oldPassword: String, newPassword: String): Tasks.Deferred = Tasks.Builder()
            .setUrl(AppGlobals.changePassword)
            .setBody(Bundle().apply {
                putString("oldPassword", oldPassword)
                putString("password", newPassword)
            })
            .execute<ChangePassword>()
    }
}
