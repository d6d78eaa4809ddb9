package com.ralvirex.premiumapp3.viewmodels.userprofile

import androidx.lifecycle.*
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.events.EVENT_PROGRESS_VIEW.Status
import com.ralvirex.premiumapp3.feed.*
import com.ralvirex.premiumapp3.services.AnalyticsController.ACTION
import org.greenrobot.eventbus.Subscribe

class ChangePasswordViewModel : ProfileChangeViewModel() {
    override val screenName: () -> String = { "ChangePassword" }
    override val className = "ChangePasswordFragment"

    val errorLiveData = MutableLiveData<Int>()
    private var passwordRule: Regex? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        GetPasswordValidationRegex.perform()
    }

    fun onSaveClicked(oldPassword: String, newPassword: String) {
        logAction(ACTION.TICK)
        if (oldPassword.isEmpty() || newPassword.isEmpty() || passwordRule?.matches(newPassword) == false) {
            post(errorLiveData, R.string.account_error_password)
        } else {
            post(errorLiveData, 0)
            post(hideKeyboardLiveData)
            EVENT_PROGRESS_VIEW(Status.PROGRESS_WAITING_SHOW)
            ChangePassword.perform(oldPassword, newPassword)
        }
    }

    @Subscribe
    fun handle(event: EVENT_CHANGE_PASSWORD_RESPONSE) = onSaved()

    @Subscribe
    fun handle(event: EVENT_CHANGE_PASSWORD_ERROR) = onFailed()

    @Subscribe
    fun handle(event: EVENT_GET_PASSWORD_VALIDATION) {
        passwordRule = event.regex?.takeIf { it.isNotEmpty() }?.toRegex()
    }
}
