package com.ralvirex.premiumapp3.viewmodels.userprofile

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.events.EVENT_PROGRESS_VIEW.Status
import com.ralvirex.premiumapp3.services.*
import com.ralvirex.premiumapp3.services.AnalyticsController.FLOW
import com.ralvirex.premiumapp3.viewmodels.*

/**
 * A profile screen that saves one change and closes once it is saved.
 */
abstract class ProfileChangeViewModel : BaseViewModel(), AnalyticsScreenReporter {
    override val flowName: () -> FLOW? = { FLOW.SIDE_MENU }
    val valueLiveData = MutableLiveData<String>()

    open fun onSaveClicked(value: String) {
    }

    fun save(changes: Bundle) {
        post(hideKeyboardLiveData)
        EVENT_PROGRESS_VIEW(Status.PROGRESS_WAITING_SHOW)
        ProfileController.saveProfile(changes)
    }

    fun onSaved() {
        EVENT_PROGRESS_VIEW(Status.PROGRESS_WAITING_DISMISS)
        PresentationController.popBackStack()
    }

    fun onFailed(message: Int = R.string.error_check_and_try_again) {
        EVENT_PROGRESS_VIEW(Status.PROGRESS_WAITING_DISMISS)
        EVENT_UI_SHOW_TOAST(R.string.account_error_title, message)
    }
}
