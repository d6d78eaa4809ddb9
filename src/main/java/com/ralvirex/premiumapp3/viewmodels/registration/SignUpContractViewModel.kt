package com.ralvirex.premiumapp3.viewmodels.registration

import android.os.Bundle
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.events.EVENT_PROGRESS_VIEW.Status
import com.ralvirex.premiumapp3.feed.Register
import com.ralvirex.premiumapp3.services.AnalyticsController.ACTION
import com.ralvirex.premiumapp3.services.AnalyticsController.FLOW
import com.ralvirex.premiumapp3.ui.fragments.registration.NameFragment
import com.ralvirex.premiumapp3.viewmodels.*
import org.greenrobot.eventbus.Subscribe

class SignUpContractViewModel : BaseViewModel(), AnalyticsScreenReporter {
    override val flowName: () -> FLOW? = { FLOW.SIGN_ME_UP }
    override val screenName: () -> String = { "Contract" }
    override val className = "SignUpCredentialsFragment"

    fun onConfirmClicked() {
        logAction(ACTION.TICK)
        EVENT_PROGRESS_VIEW(Status.PROGRESS_WAITING_SHOW)
        Register.perform(Bundle().apply {
            for (key in listOf(SignUpCredentialsViewModel.PARAM_EMAIL, SignUpCredentialsViewModel.PARAM_PASSWORD, NameFragment.PARAM_FIRST_NAME,
                NameFragment.PARAM_LAST_NAME, TelephoneViewModel.PARAM_TELEPHONE, TelephoneViewModel.PARAM_COUNTRY_ID, TelephoneViewModel.CAPTCHA_TOKEN)) {
                putString(key, parameters.getString(key))
            }
        })
    }

    @Subscribe
    fun handleRegisterResponse(event: EVENT_REGISTER_RESPONSE) {
        EVENT_PROGRESS_VIEW(Status.PROGRESS_WAITING_DISMISS)
        if (event.success) LandingPageViewModel.showBooking() else EVENT_UI_SHOW_TOAST(R.string.account_error_title, R.string.error_check_and_try_again)
    }
}
