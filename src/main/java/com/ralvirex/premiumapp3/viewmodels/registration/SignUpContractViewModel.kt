package com.ralvirex.premiumapp3.viewmodels.registration

import android.os.Bundle
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.events.EVENT_PROGRESS_VIEW
import com.ralvirex.premiumapp3.events.EVENT_PROGRESS_VIEW.Status
import com.ralvirex.premiumapp3.events.EVENT_REGISTER_RESPONSE
import com.ralvirex.premiumapp3.events.EVENT_UI_SHOW_TOAST
import com.ralvirex.premiumapp3.services.AnalyticsController.ACTION
import com.ralvirex.premiumapp3.services.AnalyticsController.FLOW
import com.ralvirex.premiumapp3.services.ProfileController
import com.ralvirex.premiumapp3.services.ServiceController
import com.ralvirex.premiumapp3.ui.fragments.registration.NameFragment
import com.ralvirex.premiumapp3.viewmodels.AnalyticsScreenReporter
import com.ralvirex.premiumapp3.viewmodels.BaseViewModel
import com.ralvirex.premiumapp3.viewmodels.registration.SignUpCredentialsViewModel.Companion.PARAM_EMAIL
import com.ralvirex.premiumapp3.viewmodels.registration.SignUpCredentialsViewModel.Companion.PARAM_PASSWORD
import com.ralvirex.premiumapp3.viewmodels.registration.TelephoneViewModel.Companion.CAPTCHA_TOKEN
import com.ralvirex.premiumapp3.viewmodels.registration.TelephoneViewModel.Companion.PARAM_COUNTRY_ID
import com.ralvirex.premiumapp3.viewmodels.registration.TelephoneViewModel.Companion.PARAM_TELEPHONE
import org.greenrobot.eventbus.Subscribe

/**
 * Last sign-up step: once the terms are accepted it registers the details gathered on the
 * earlier screens, and a registered passenger goes straight to booking.
 */
class SignUpContractViewModel : BaseViewModel(), AnalyticsScreenReporter {
    override val flowName: () -> FLOW? = { FLOW.SIGN_ME_UP }
    override val screenName: () -> String = { "Contract" }
    override val className = "SignUpContractFragment"

    fun onConfirmClicked(accepted: Boolean) {
        logAction(ACTION.TICK)
        if (!accepted) return
        EVENT_PROGRESS_VIEW(Status.PROGRESS_WAITING_SHOW)
        ProfileController.register(Bundle().apply {
            for (key in listOf(PARAM_EMAIL, PARAM_PASSWORD, NameFragment.PARAM_FIRST_NAME, NameFragment.PARAM_LAST_NAME, PARAM_TELEPHONE, PARAM_COUNTRY_ID, CAPTCHA_TOKEN)) {
                putString(key, parameters.getString(key))
            }
        })
    }

    @Subscribe
    fun handleRegisterResponse(event: EVENT_REGISTER_RESPONSE) {
        EVENT_PROGRESS_VIEW(Status.PROGRESS_WAITING_DISMISS)
        if (event.success) {
            ServiceController.registering = false
            LandingPageViewModel.showBooking()
        } else {
            EVENT_UI_SHOW_TOAST(R.string.account_error_title, R.string.error_check_and_try_again)
        }
    }
}
