package com.ralvirex.premiumapp3.viewmodels.registration

import androidx.lifecycle.*
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.feed.*
import com.ralvirex.premiumapp3.services.AnalyticsController.FLOW
import com.ralvirex.premiumapp3.viewmodels.userprofile.ProfileChangeViewModel
import org.greenrobot.eventbus.Subscribe

class SignUpCredentialsViewModel : ProfileChangeViewModel() {
    override val flowName: () -> FLOW? = { FLOW.SIGN_ME_UP }

    val emailFreeLiveData = MutableLiveData<Unit>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        GetPasswordValidationRegex.perform()
    }

    fun onNextClicked(email: String, password: String) = if (!isPassword(password)) onFailed(R.string.account_error_password) else ifEmail(email) {
        parameters.putString(PARAM_EMAIL, it)
        parameters.putString(PARAM_PASSWORD, password)
        ValidateEmailAddress.perform(it)
    }

    @Subscribe
    fun handle(event: EVENT_VALIDATE_EMAIL_ADDRESS) = onEmailChecked(event) { post(emailFreeLiveData) }

    @Subscribe
    fun handle(event: EVENT_GET_PASSWORD_VALIDATION) {
        passwordRule = event.regex?.ifEmpty { null }?.toRegex()
    }

    companion object {
        const val PARAM_EMAIL = "email"
        const val PARAM_PASSWORD = "password"
    }
}
