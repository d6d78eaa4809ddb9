package com.ralvirex.premiumapp3.viewmodels.registration

import android.util.Patterns
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.ralvirex.premiumapp3.ApplicationInstance
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.events.EVENT_GET_PASSWORD_VALIDATION
import com.ralvirex.premiumapp3.events.EVENT_PROGRESS_VIEW
import com.ralvirex.premiumapp3.events.EVENT_PROGRESS_VIEW.Status
import com.ralvirex.premiumapp3.events.EVENT_UI_SHOW_TOAST
import com.ralvirex.premiumapp3.events.EVENT_VALIDATE_EMAIL_ADDRESS
import com.ralvirex.premiumapp3.services.AnalyticsController.ACTION
import com.ralvirex.premiumapp3.services.AnalyticsController.ERROR
import com.ralvirex.premiumapp3.services.AnalyticsController.FLOW
import com.ralvirex.premiumapp3.services.ProfileController
import com.ralvirex.premiumapp3.ui.fragments.registration.SignUpContractFragment
import com.ralvirex.premiumapp3.viewmodels.AnalyticsScreenReporter
import com.ralvirex.premiumapp3.viewmodels.BaseViewModel
import org.greenrobot.eventbus.Subscribe

/**
 * E-mail and password of a new account: the password must match the server's rule and the
 * e-mail must not be in use before the contract screen opens.
 */
class SignUpCredentialsViewModel : BaseViewModel(), AnalyticsScreenReporter {
    override val flowName: () -> FLOW? = { FLOW.SIGN_ME_UP }
    override val screenName: () -> String = { "Credentials" }
    override val className = "SignUpCredentialsFragment"

    val errorLiveData = MutableLiveData<String>()
    private var passwordRule: Regex? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        ProfileController.getPasswordValidationRules()
    }

    fun onFocusChanged() = post(errorLiveData, "")

    fun onNextClicked(email: String, password: String) {
        logAction(ACTION.TICK)
        val error = when {
            !Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches() -> R.string.account_error_email
            password.isEmpty() || passwordRule?.matches(password) == false -> R.string.account_error_password
            else -> null
        }
        if (error != null) {
            post(errorLiveData, ApplicationInstance.context.getString(error))
            return
        }
        parameters.putString(PARAM_EMAIL, email.trim())
        parameters.putString(PARAM_PASSWORD, password)
        post(hideKeyboardLiveData)
        EVENT_PROGRESS_VIEW(Status.PROGRESS_WAITING_SHOW)
        ProfileController.validateEmailAddress(email.trim())
    }

    @Subscribe
    fun handle(event: EVENT_VALIDATE_EMAIL_ADDRESS) {
        EVENT_PROGRESS_VIEW(Status.PROGRESS_WAITING_DISMISS)
        when (event.inUse) {
            false -> SignUpContractFragment.show(parameters)
            true -> {
                logError(ERROR.EMAIL_IN_USE)
                post(errorLiveData, ApplicationInstance.context.getString(R.string.account_error_email_in_use))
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
