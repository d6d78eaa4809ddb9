package com.ralvirex.premiumapp3.feed

import androidx.core.os.bundleOf
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.utils.Tasks

class ChangePassword : BaseClass() {
    companion object {
        fun perform(oldPassword: String, newPassword: String) = Tasks.Builder().setUrl(AppGlobals.changePassword)
            .setBody(bundleOf("oldPassword" to oldPassword, "password" to newPassword)).execute<ChangePassword>()
    }
}
