package com.ralvirex.premiumapp3.viewmodels.userprofile

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.events.EVENT_PROGRESS_VIEW
import com.ralvirex.premiumapp3.events.EVENT_PROGRESS_VIEW.Status
import com.ralvirex.premiumapp3.events.EVENT_SAVE_PROFILE_ERROR
import com.ralvirex.premiumapp3.events.EVENT_SAVE_PROFILE_RESPONSE
import com.ralvirex.premiumapp3.events.EVENT_UI_SHOW_TOAST
import com.ralvirex.premiumapp3.services.AnalyticsController.ACTION
import com.ralvirex.premiumapp3.services.AnalyticsController.FLOW
import com.ralvirex.premiumapp3.services.PresentationController
import com.ralvirex.premiumapp3.services.ProfileController
import com.ralvirex.premiumapp3.viewmodels.AnalyticsScreenReporter
import com.ralvirex.premiumapp3.viewmodels.BaseViewModel
import org.greenrobot.eventbus.Subscribe

class ChangeFirstNameViewModel : BaseViewModel(), AnalyticsScreenReporter {
    override val flowName: () -> FLOW? = { FLOW.SIDE_MENU }
    override val screenName: () -> String = { "ChangeFirstName" }
    override val className = "ChangeFirstNameFragment"

    val valueLiveData = MutableLiveData<String>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        post(valueLiveData, ProfileController.profile?.firstName.orEmpty())
    }

    fun onSaveClicked(value: String) {
        logAction(ACTION.TICK)
        if (value.isBlank()) {
            EVENT_UI_SHOW_TOAST(R.string.account_error_title, R.string.account_error_name)
            return
        }
        post(hideKeyboardLiveData)
        EVENT_PROGRESS_VIEW(Status.PROGRESS_WAITING_SHOW)
        ProfileController.saveProfile(Bundle().apply { putString("firstName", value.trim()) })
    }

    @Subscribe
    fun handle(event: EVENT_SAVE_PROFILE_ERROR) {
        EVENT_PROGRESS_VIEW(Status.PROGRESS_WAITING_DISMISS)
        EVENT_UI_SHOW_TOAST(R.string.account_error_title, R.string.error_check_and_try_again)
    }

    @Subscribe
    fun handle(event: EVENT_SAVE_PROFILE_RESPONSE) {
        EVENT_PROGRESS_VIEW(Status.PROGRESS_WAITING_DISMISS)
        PresentationController.popBackStack()
    }
}
