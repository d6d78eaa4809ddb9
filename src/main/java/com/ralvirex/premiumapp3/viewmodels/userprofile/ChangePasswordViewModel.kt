package com.ralvirex.premiumapp3.viewmodels.userprofile

import androidx.lifecycle.LifecycleOwner
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.feed.*
import org.greenrobot.eventbus.Subscribe

class ChangePasswordViewModel : ProfileChangeViewModel() {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        GetPasswordValidationRegex.perform()
    }

    fun onSaveClicked(oldPassword: String, newPassword: String) =
        if (oldPassword.isEmpty() || !isPassword(newPassword)) onFailed(R.string.account_error_password) else request { ChangePassword.perform(oldPassword, newPassword) }

    @Subscribe
    fun handle(event: EVENT_CHANGE_PASSWORD_RESPONSE) = onSaved()

    @Subscribe
    fun handle(event: EVENT_CHANGE_PASSWORD_ERROR) = onFailed()

    @Subscribe
    fun handle(event: EVENT_GET_PASSWORD_VALIDATION) {
        passwordRule = event.regex?.ifEmpty { null }?.toRegex()
    }
}
