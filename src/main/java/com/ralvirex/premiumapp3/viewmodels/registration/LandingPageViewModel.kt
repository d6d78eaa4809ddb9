package com.ralvirex.premiumapp3.viewmodels.registration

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
import com.ralvirex.premiumapp3.viewmodels.userprofile.ProfileChangeViewModel
import org.greenrobot.eventbus.Subscribe

class LandingPageViewModel : ProfileChangeViewModel() {
    override val flowName: () -> FLOW? = { FLOW.NONE }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        if (PreferencesController.autoLoginToken.isNotEmpty()) {
            Tasks.token = PreferencesController.autoLoginToken
            request { AccountVerification.perform() }
        } else if (PreferencesController.hasLegacyLoginCredentials()) {
            request { LegacyLogin.perform(PreferencesController.legacyLoginUserName, PreferencesController.legacyLoginPassword) }
        } else {
            AppPreferences.perform()
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        EVENT_SET_ACTION_BAR_TITLE(navigationMode = EVENT_SET_ACTION_BAR_TITLE.NavigationMode.NONE)
        EVENT_SHOW_MAP(false)
    }

    fun onLoginClicked(email: String, password: String) = if (password.isEmpty()) onFailed(R.string.account_error_login) else ifEmail(email) { Login.perform(it, password) }

    @Subscribe
    fun handle(event: EVENT_ACCOUNT_VERIFICATION_RESPONSE) {
        if (event.success) return showBooking()
        EVENT_PROGRESS_VIEW(Status.PROGRESS_WAITING_DISMISS)
    }

    @Subscribe
    fun handle(event: EVENT_LOGIN_RESPONSE) = if (event.success) showBooking() else onFailed(R.string.account_error_login)

    companion object {
        fun showBooking() {
            EVENT_PROGRESS_VIEW(Status.PROGRESS_WAITING_DISMISS)
            PresentationController.popBackStack(LandingPageFragment.FRAGMENT_TAG)
            BookingFragment.show()
        }
    }
}
