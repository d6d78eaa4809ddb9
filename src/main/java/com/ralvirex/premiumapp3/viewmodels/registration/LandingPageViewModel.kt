package com.ralvirex.premiumapp3.viewmodels.registration

import android.util.Patterns
import androidx.lifecycle.LifecycleOwner
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.events.EVENT_PROGRESS_VIEW.Status
import com.ralvirex.premiumapp3.feed.*
import com.ralvirex.premiumapp3.services.*
import com.ralvirex.premiumapp3.services.AnalyticsController.FLOW
import com.ralvirex.premiumapp3.ui.fragments.BookingFragment
import com.ralvirex.premiumapp3.ui.fragments.registration.*
import com.ralvirex.premiumapp3.utils.Tasks
import com.ralvirex.premiumapp3.viewmodels.*
import org.greenrobot.eventbus.Subscribe

/**
 * Signs in with the saved session or legacy credentials if any; otherwise fetches the app
 * settings, whose countries the sign-up screens need.
 */
class LandingPageViewModel : BaseViewModel(), AnalyticsScreenReporter {
    override val flowName: () -> FLOW? = { FLOW.NONE }
    override val screenName: () -> String = { "Landing" }
    override val className = "LandingPageFragment"

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        if (PreferencesController.autoLoginToken.isNotEmpty()) {
            Tasks.token = PreferencesController.autoLoginToken
            EVENT_PROGRESS_VIEW(Status.PROGRESS_WAITING_SHOW)
            AccountVerification.perform()
        } else if (PreferencesController.hasLegacyLoginCredentials()) {
            EVENT_PROGRESS_VIEW(Status.PROGRESS_WAITING_SHOW)
            LegacyLogin.perform(PreferencesController.legacyLoginUserName, PreferencesController.legacyLoginPassword)
        } else {
            AppPreferences.perform()
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        EVENT_SET_ACTION_BAR_TITLE(navigationMode = EVENT_SET_ACTION_BAR_TITLE.NavigationMode.NONE)
        EVENT_SHOW_MAP(false)
    }

    fun onLoginClicked(email: String, password: String) {
        logAction("LogIn")
        if (!Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches() || password.isEmpty()) {
            EVENT_UI_SHOW_TOAST(R.string.account_error_title, R.string.account_error_login)
            return
        }
        post(hideKeyboardLiveData)
        EVENT_PROGRESS_VIEW(Status.PROGRESS_WAITING_SHOW)
        Login.perform(email.trim(), password)
    }

    fun onRegisterClicked() {
        logAction("Register")
        PresentationController.show(CaptchaFragment(), CaptchaFragment.FRAGMENT_TAG)
    }

    fun onForgotPasswordClicked() {
        logAction("ForgotPassword")
        PresentationController.show(ForgotPasswordFragment(), ForgotPasswordFragment.FRAGMENT_TAG)
    }

    fun onForgotEmailClicked() {
        logAction("ForgotEmail")
        TelephoneViewModel.show(forgotMyEmail = true, isRegistering = false, captchaToken = null, tag = TelephoneFragment.FRAGMENT_TAG)
    }

    @Subscribe
    fun handle(event: EVENT_ACCOUNT_VERIFICATION_RESPONSE) {
        EVENT_PROGRESS_VIEW(Status.PROGRESS_WAITING_DISMISS)
        if (event.success) showBooking()
    }

    @Subscribe
    fun handle(event: EVENT_LOGIN_RESPONSE) {
        EVENT_PROGRESS_VIEW(Status.PROGRESS_WAITING_DISMISS)
        if (event.success) showBooking() else EVENT_UI_SHOW_TOAST(R.string.account_error_title, R.string.account_error_login)
    }

    companion object {
        fun showBooking() {
            PresentationController.popBackStack(LandingPageFragment.FRAGMENT_TAG)
            BookingFragment.show()
        }
    }
}
