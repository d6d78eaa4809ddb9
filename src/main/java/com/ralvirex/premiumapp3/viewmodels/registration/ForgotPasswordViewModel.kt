package com.ralvirex.premiumapp3.viewmodels.registration

import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.feed.SendPasswordEmail
import com.ralvirex.premiumapp3.services.AnalyticsController.FLOW
import com.ralvirex.premiumapp3.viewmodels.userprofile.ProfileChangeViewModel
import org.greenrobot.eventbus.Subscribe

class ForgotPasswordViewModel : ProfileChangeViewModel() {
    override val flowName: () -> FLOW? = { FLOW.NONE }

    override fun onSaveClicked(value: String) = ifEmail(value) { SendPasswordEmail.perform(it) }

    @Subscribe
    fun handleSendPassword(event: EVENT_SEND_PASSWORD_EMAIL_RESPONSE) {
        if (!event.success) return onFailed()
        onSaved()
        EVENT_UI_SHOW_TOAST(R.string.account_email, R.string.account_password_email_sent)
    }
}
