package com.ralvirex.premiumapp3.viewmodels.userprofile

import androidx.core.os.bundleOf
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.events.EVENT_PROGRESS_VIEW.Status
import com.ralvirex.premiumapp3.feed.*
import org.greenrobot.eventbus.Subscribe

class ChangeValidationViewModel : ProfileChangeViewModel() {
    override val className = "ChangeTelephoneFragment"

    private var changes = bundleOf()

    fun onCodeEntered(telephone: String, countryId: String, code: String) = request {
        changes = bundleOf("telephone" to telephone, "countryId" to countryId)
        ConfirmValidationCode.perform(telephone, code.trim())
    }

    fun onEmailCodeEntered(email: String, code: String) = request {
        changes = bundleOf("email" to email)
        ConfirmValidationCodeForEmail.perform(email, code.trim(), "email")
    }

    @Subscribe
    fun handle(event: EVENT_CONFIRM_VALIDATION_CODE_RESPONSE) {
        EVENT_PROGRESS_VIEW(Status.PROGRESS_WAITING_DISMISS)
        save(changes)
    }

    @Subscribe
    fun handle(event: EVENT_CONFIRM_VALIDATION_CODE_ERROR) = onFailed(R.string.account_error_code)
}
