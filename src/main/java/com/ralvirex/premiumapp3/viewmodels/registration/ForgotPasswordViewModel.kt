package com.ralvirex.premiumapp3.viewmodels.registration

import android.util.Patterns
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.events.EVENT_PROGRESS_VIEW.Status
import com.ralvirex.premiumapp3.feed.SendPasswordEmail
import com.ralvirex.premiumapp3.services.AnalyticsController.ACTION
import com.ralvirex.premiumapp3.services.AnalyticsController.FLOW
import com.ralvirex.premiumapp3.services.PresentationController
import com.ralvirex.premiumapp3.viewmodels.*
import org.greenrobot.eventbus.Subscribe

class ForgotPasswordViewModel : BaseViewModel(), AnalyticsScreenReporter {
    override val flowName: () -> FLOW? = { FLOW.NONE }
    override val screenName: () -> String = { "ForgotPassword" }
    override val className = "ForgotPasswordFragment"

    fun onSendClicked(email: String) {
        logAction(ACTION.TICK)
        if (!Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()) {
            EVENT_UI_SHOW_TOAST(R.string.account_error_title, R.string.account_error_email)
            return
        }
        post(hideKeyboardLiveData)
        EVENT_PROGRESS_VIEW(Status.PROGRESS_WAITING_SHOW)
        SendPasswordEmail.perform(email.trim())
    }

    @Subscribe
    fun handleSendPassword(event: EVENT_SEND_PASSWORD_EMAIL_RESPONSE) {
        EVENT_PROGRESS_VIEW(Status.PROGRESS_WAITING_DISMISS)
        if (event.success) {
            EVENT_UI_SHOW_TOAST(R.string.account_send, R.string.account_password_email_sent)
            PresentationController.popBackStack()
        } else {
            EVENT_UI_SHOW_TOAST(R.string.account_error_title, R.string.error_check_and_try_again)
        }
    }
}
