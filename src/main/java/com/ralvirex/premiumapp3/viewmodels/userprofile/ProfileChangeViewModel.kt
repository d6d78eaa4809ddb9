package com.ralvirex.premiumapp3.viewmodels.userprofile

import android.os.Bundle
import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.events.EVENT_PROGRESS_VIEW.Status
import com.ralvirex.premiumapp3.services.*
import com.ralvirex.premiumapp3.services.AnalyticsController.FLOW
import com.ralvirex.premiumapp3.viewmodels.*

/**
 * An account screen whose form sends one request and closes once it succeeds.
 */
abstract class ProfileChangeViewModel : BaseViewModel(), AnalyticsScreenReporter {
    override val flowName: () -> FLOW? = { FLOW.SIDE_MENU }
    override val screenName: () -> String = { javaClass.simpleName.removeSuffix("ViewModel") }
    override val className = javaClass.simpleName.replace("ViewModel", "Fragment")
    val valueLiveData = MutableLiveData<String>()
    var passwordRule: Regex? = null

    open fun onSaveClicked(value: String) = Unit

    fun request(request: () -> Unit) {
        EVENT_PROGRESS_VIEW(Status.PROGRESS_WAITING_SHOW)
        request()
    }

    fun save(changes: Bundle) = request { ProfileController.saveProfile(changes) }

    fun ifEmail(value: String, then: (String) -> Unit) =
        if (Patterns.EMAIL_ADDRESS.matcher(value.trim()).matches()) request { then(value.trim()) } else onFailed(R.string.account_error_email)

    fun isPassword(password: String) = password.isNotEmpty() && passwordRule?.matches(password) != false

    fun onEmailChecked(event: EVENT_VALIDATE_EMAIL_ADDRESS, free: () -> Unit) {
        if (event.inUse != false) return onFailed(if (event.inUse == true) R.string.account_error_email_in_use else R.string.error_check_and_try_again)
        EVENT_PROGRESS_VIEW(Status.PROGRESS_WAITING_DISMISS)
        free()
    }

    fun onSaved() {
        EVENT_PROGRESS_VIEW(Status.PROGRESS_WAITING_DISMISS)
        PresentationController.popBackStack()
    }

    fun onFailed(message: Int = R.string.error_check_and_try_again) {
        EVENT_PROGRESS_VIEW(Status.PROGRESS_WAITING_DISMISS)
        EVENT_UI_SHOW_TOAST(R.string.account_error_title, message)
    }
}
