package com.ralvirex.premiumapp3.viewmodels.registration

import android.os.Bundle
import com.ralvirex.premiumapp3.events.EVENT_REGISTER_RESPONSE
import com.ralvirex.premiumapp3.feed.Register
import com.ralvirex.premiumapp3.services.AnalyticsController.FLOW
import com.ralvirex.premiumapp3.ui.fragments.registration.NameFragment
import com.ralvirex.premiumapp3.viewmodels.userprofile.ProfileChangeViewModel
import org.greenrobot.eventbus.Subscribe

class SignUpContractViewModel : ProfileChangeViewModel() {
    override val flowName: () -> FLOW? = { FLOW.SIGN_ME_UP }
    override val className = "SignUpCredentialsFragment"

    fun onConfirmClicked() = request {
        Register.perform(Bundle().apply {
            for (key in listOf(SignUpCredentialsViewModel.PARAM_EMAIL, SignUpCredentialsViewModel.PARAM_PASSWORD, NameFragment.PARAM_FIRST_NAME,
                NameFragment.PARAM_LAST_NAME, TelephoneViewModel.PARAM_TELEPHONE, TelephoneViewModel.PARAM_COUNTRY_ID, TelephoneViewModel.CAPTCHA_TOKEN)) {
                putString(key, parameters.getString(key))
            }
        })
    }

    @Subscribe
    fun handleRegisterResponse(event: EVENT_REGISTER_RESPONSE) = if (event.success) LandingPageViewModel.showBooking() else onFailed()
}
