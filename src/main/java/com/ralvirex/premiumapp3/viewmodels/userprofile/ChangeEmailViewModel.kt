package com.ralvirex.premiumapp3.viewmodels.userprofile

import android.util.Patterns
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.events.EVENT_PROGRESS_VIEW.Status
import com.ralvirex.premiumapp3.feed.ValidateEmailAddress
import com.ralvirex.premiumapp3.services.AnalyticsController.ACTION
import com.ralvirex.premiumapp3.services.AnalyticsController.ERROR
import com.ralvirex.premiumapp3.services.ProfileController
import org.greenrobot.eventbus.Subscribe

class ChangeEmailViewModel : ProfileChangeViewModel() {
    override val screenName: () -> String = { "ChangeEmail" }
    override val className = "ChangeEmailFragment"

    private var email = ""

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        post(valueLiveData, ProfileController.profile?.email.orEmpty())
    }

    override fun onSaveClicked(value: String) {
        logAction(ACTION.TICK)
        email = value.trim()
        if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            post(hideKeyboardLiveData)
            EVENT_PROGRESS_VIEW(Status.PROGRESS_WAITING_SHOW)
            ValidateEmailAddress.perform(email)
        } else {
            EVENT_UI_SHOW_TOAST(R.string.account_error_title, R.string.account_error_email)
        }
    }

    @Subscribe
    fun handle(event: EVENT_VALIDATE_EMAIL_ADDRESS) {
        EVENT_PROGRESS_VIEW(Status.PROGRESS_WAITING_DISMISS)
        when (event.inUse) {
            false -> save(bundleOf("email" to email))
            true -> {
                logError(ERROR.EMAIL_IN_USE)
                EVENT_UI_SHOW_TOAST(R.string.account_error_title, R.string.account_error_email_in_use)
            }
            null -> EVENT_UI_SHOW_TOAST(R.string.account_error_title, R.string.error_check_and_try_again)
        }
    }

    @Subscribe
    fun handle(event: EVENT_SAVE_PROFILE_ERROR) = onFailed()

    @Subscribe
    fun handle(event: EVENT_SAVE_PROFILE_RESPONSE) = onSaved()
}
