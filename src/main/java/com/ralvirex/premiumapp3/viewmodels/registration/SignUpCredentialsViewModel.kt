package com.ralvirex.premiumapp3.viewmodels.registration

import android.util.Patterns
import androidx.lifecycle.*
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.events.EVENT_PROGRESS_VIEW.Status
import com.ralvirex.premiumapp3.feed.*
import com.ralvirex.premiumapp3.services.AnalyticsController.ACTION
import com.ralvirex.premiumapp3.services.AnalyticsController.ERROR
import com.ralvirex.premiumapp3.services.AnalyticsController.FLOW
import com.ralvirex.premiumapp3.viewmodels.*
import org.greenrobot.eventbus.Subscribe

class SignUpCredentialsViewModel : BaseViewModel(), AnalyticsScreenReporter {
    override val flowName: () -> FLOW? = { FLOW.SIGN_ME_UP }
    override val screenName: () -> String = { "Credentials" }
    override val className = "SignUpCredentialsFragment"

    val errorLiveData = MutableLiveData<Int>()
    val emailFreeLiveData = MutableLiveData<Unit>()
    private var passwordRule: Regex? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        GetPasswordValidationRegex.perform()
    }

    fun onFocusChanged() = post(errorLiveData, 0)

    fun onNextClicked(email: String, password: String) {
        logAction(ACTION.TICK)
        if (!Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()) return post(errorLiveData, R.string.account_error_email)
        if (password.isEmpty() || passwordRule?.matches(password) == false) return post(errorLiveData, R.string.account_error_password)
        parameters.putString(PARAM_EMAIL, email.trim())
        parameters.putString(PARAM_PASSWORD, password)
        post(hideKeyboardLiveData)
        EVENT_PROGRESS_VIEW(Status.PROGRESS_WAITING_SHOW)
        ValidateEmailAddress.perform(email.trim())
    }

    @Subscribe
    fun handle(event: EVENT_VALIDATE_EMAIL_ADDRESS) {
        EVENT_PROGRESS_VIEW(Status.PROGRESS_WAITING_DISMISS)
        when (event.inUse) {
            false -> post(emailFreeLiveData)
            true -> {
                logError(ERROR.EMAIL_IN_USE)
                post(errorLiveData, R.string.account_error_email_in_use)
            }
            null -> EVENT_UI_SHOW_TOAST(R.string.account_error_title, R.string.error_check_and_try_again)
        }
    }

    @Subscribe
    fun handle(event: EVENT_GET_PASSWORD_VALIDATION) {
        passwordRule = event.regex?.takeIf { it.isNotEmpty() }?.toRegex()
    }

    companion object {
        const val PARAM_EMAIL = "email"
        const val PARAM_PASSWORD = "password"
    }
}
