package com.ralvirex.premiumapp3.viewmodels.userprofile

import android.os.Bundle
import android.util.Patterns
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.events.EVENT_PROGRESS_VIEW
import com.ralvirex.premiumapp3.events.EVENT_PROGRESS_VIEW.Status
import com.ralvirex.premiumapp3.events.EVENT_SAVE_PROFILE_ERROR
import com.ralvirex.premiumapp3.events.EVENT_SAVE_PROFILE_RESPONSE
import com.ralvirex.premiumapp3.events.EVENT_UI_SHOW_TOAST
import com.ralvirex.premiumapp3.events.EVENT_VALIDATE_EMAIL_ADDRESS
import com.ralvirex.premiumapp3.services.AnalyticsController.ACTION
import com.ralvirex.premiumapp3.services.AnalyticsController.ERROR
import com.ralvirex.premiumapp3.services.AnalyticsController.FLOW
import com.ralvirex.premiumapp3.services.PresentationController
import com.ralvirex.premiumapp3.services.ProfileController
import com.ralvirex.premiumapp3.viewmodels.AnalyticsScreenReporter
import com.ralvirex.premiumapp3.viewmodels.BaseViewModel
import org.greenrobot.eventbus.Subscribe

/**
 * A new e-mail address is saved only after the server says it is not in use.
 */
class ChangeEmailViewModel : BaseViewModel(), AnalyticsScreenReporter {
    override val flowName: () -> FLOW? = { FLOW.SIDE_MENU }
    override val screenName: () -> String = { "ChangeEmail" }
    override val className = "ChangeEmailFragment"

    val valueLiveData = MutableLiveData<String>()
    private var email = ""

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        post(valueLiveData, ProfileController.profile?.email.orEmpty())
    }

    fun onSaveClicked(value: String) {
        logAction(ACTION.TICK)
        email = value.trim()
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            EVENT_UI_SHOW_TOAST(R.string.account_error_title, R.string.account_error_email)
            return
        }
        post(hideKeyboardLiveData)
        EVENT_PROGRESS_VIEW(Status.PROGRESS_WAITING_SHOW)
        ProfileController.validateEmailAddress(email)
    }

    @Subscribe
    fun handle(event: EVENT_VALIDATE_EMAIL_ADDRESS) {
        when (event.inUse) {
            false -> ProfileController.saveProfile(Bundle().apply { putString("email", email) })
            true -> {
                logError(ERROR.EMAIL_IN_USE)
                EVENT_PROGRESS_VIEW(Status.PROGRESS_WAITING_DISMISS)
                EVENT_UI_SHOW_TOAST(R.string.account_error_title, R.string.account_error_email_in_use)
            }
            null -> showError()
        }
    }

    @Subscribe
    fun handle(event: EVENT_SAVE_PROFILE_ERROR) = showError()

    private fun showError() {
        EVENT_PROGRESS_VIEW(Status.PROGRESS_WAITING_DISMISS)
        EVENT_UI_SHOW_TOAST(R.string.account_error_title, R.string.error_check_and_try_again)
    }

    @Subscribe
    fun handle(event: EVENT_SAVE_PROFILE_RESPONSE) {
        EVENT_PROGRESS_VIEW(Status.PROGRESS_WAITING_DISMISS)
        PresentationController.popBackStack()
    }
}
