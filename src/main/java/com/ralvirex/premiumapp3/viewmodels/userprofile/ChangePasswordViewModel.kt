package com.ralvirex.premiumapp3.viewmodels.userprofile

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.ralvirex.premiumapp3.ApplicationInstance
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.events.EVENT_CHANGE_PASSWORD_ERROR
import com.ralvirex.premiumapp3.events.EVENT_CHANGE_PASSWORD_RESPONSE
import com.ralvirex.premiumapp3.events.EVENT_GET_PASSWORD_VALIDATION
import com.ralvirex.premiumapp3.events.EVENT_PROGRESS_VIEW
import com.ralvirex.premiumapp3.events.EVENT_PROGRESS_VIEW.Status
import com.ralvirex.premiumapp3.events.EVENT_UI_SHOW_TOAST
import com.ralvirex.premiumapp3.services.AnalyticsController.ACTION
import com.ralvirex.premiumapp3.services.AnalyticsController.FLOW
import com.ralvirex.premiumapp3.services.PresentationController
import com.ralvirex.premiumapp3.services.ProfileController
import com.ralvirex.premiumapp3.viewmodels.AnalyticsScreenReporter
import com.ralvirex.premiumapp3.viewmodels.BaseViewModel
import org.greenrobot.eventbus.Subscribe

class ChangePasswordViewModel : BaseViewModel(), AnalyticsScreenReporter {
    override val flowName: () -> FLOW? = { FLOW.SIDE_MENU }
    override val screenName: () -> String = { "ChangePassword" }
    override val className = "ChangePasswordFragment"

    val errorLiveData = MutableLiveData<String>()
    private var passwordRule: Regex? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        ProfileController.getPasswordValidationRules()
    }

    fun onSaveClicked(oldPassword: String, newPassword: String) {
        logAction(ACTION.TICK)
        if (oldPassword.isEmpty() || newPassword.isEmpty() || passwordRule?.matches(newPassword) == false) {
            post(errorLiveData, ApplicationInstance.context.getString(R.string.account_error_password))
            return
        }
        post(errorLiveData, "")
        post(hideKeyboardLiveData)
        EVENT_PROGRESS_VIEW(Status.PROGRESS_WAITING_SHOW)
        ProfileController.changePassword(oldPassword, newPassword)
    }

    @Subscribe
    fun handle(event: EVENT_CHANGE_PASSWORD_RESPONSE) {
        EVENT_PROGRESS_VIEW(Status.PROGRESS_WAITING_DISMISS)
        PresentationController.popBackStack()
    }

    @Subscribe
    fun handle(event: EVENT_CHANGE_PASSWORD_ERROR) {
        EVENT_PROGRESS_VIEW(Status.PROGRESS_WAITING_DISMISS)
        EVENT_UI_SHOW_TOAST(R.string.account_error_title, R.string.error_check_and_try_again)
    }

    @Subscribe
    fun handle(event: EVENT_GET_PASSWORD_VALIDATION) {
        passwordRule = event.regex?.takeIf { it.isNotEmpty() }?.toRegex()
    }
}
