package com.ralvirex.premiumapp3.viewmodels.userprofile

import android.os.Bundle
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.events.EVENT_CONFIRM_VALIDATION_CODE_ERROR
import com.ralvirex.premiumapp3.events.EVENT_CONFIRM_VALIDATION_CODE_RESPONSE
import com.ralvirex.premiumapp3.events.EVENT_PROGRESS_VIEW
import com.ralvirex.premiumapp3.events.EVENT_PROGRESS_VIEW.Status
import com.ralvirex.premiumapp3.events.EVENT_UI_SHOW_TOAST
import com.ralvirex.premiumapp3.services.AnalyticsController.ACTION
import com.ralvirex.premiumapp3.services.AnalyticsController.FLOW
import com.ralvirex.premiumapp3.services.ProfileController
import com.ralvirex.premiumapp3.viewmodels.AnalyticsScreenReporter
import com.ralvirex.premiumapp3.viewmodels.BaseViewModel
import org.greenrobot.eventbus.Subscribe

/**
 * Confirms the code sent to a new telephone number, then saves that number to the profile.
 */
class ChangeValidationViewModel : BaseViewModel(), AnalyticsScreenReporter {
    override val flowName: () -> FLOW? = { FLOW.SIDE_MENU }
    override val screenName: () -> String = { "ChangeValidation" }
    override val className = "ChangeTelephoneFragment"

    private var telephone = ""
    private var countryId = ""

    fun onCodeEntered(telephone: String, countryId: String, code: String) {
        logAction(ACTION.TICK)
        this.telephone = telephone
        this.countryId = countryId
        EVENT_PROGRESS_VIEW(Status.PROGRESS_WAITING_SHOW)
        ProfileController.confirmValidationCode(telephone, code.trim())
    }

    @Subscribe
    fun handle(event: EVENT_CONFIRM_VALIDATION_CODE_RESPONSE) {
        ProfileController.saveProfile(Bundle().apply {
            putString("telephone", telephone)
            putString("countryId", countryId)
        })
    }

    @Subscribe
    fun handle(event: EVENT_CONFIRM_VALIDATION_CODE_ERROR) {
        EVENT_PROGRESS_VIEW(Status.PROGRESS_WAITING_DISMISS)
        EVENT_UI_SHOW_TOAST(R.string.account_error_title, R.string.account_error_code)
    }
}
