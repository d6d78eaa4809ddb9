package com.ralvirex.premiumapp3.viewmodels.dialogs

import android.os.Bundle
import android.text.SpannableString
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.ralvirex.premiumapp3.ApplicationInstance
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.services.AnalyticsController.ACTION
import com.ralvirex.premiumapp3.services.AnalyticsController.FLOW
import com.ralvirex.premiumapp3.services.ProfileController
import com.ralvirex.premiumapp3.viewmodels.AnalyticsScreenReporter
import com.ralvirex.premiumapp3.viewmodels.BaseViewModel
import com.ralvirex.premiumapp3.viewmodels.dialogs.TermsUpdateDialogViewModel.SaveProfileState.*
import org.greenrobot.eventbus.Subscribe

class TermsUpdateDialogViewModel : BaseViewModel(), AnalyticsScreenReporter {
    enum class SaveProfileState { SAVING, SAVED, FAILED }

    override val flowName: () -> FLOW? = { null }
    override val screenName: () -> String = { "TermsUpdate" }
    override val className = "TermsUpdateDialogFragment"

    val textLiveData = MutableLiveData<SpannableString>()
    val saveProfileStateLiveData = MutableLiveData<SaveProfileState>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        post(textLiveData, SpannableString(ApplicationInstance.context.getString(R.string.terms_update_text)))
    }

    fun onAcceptClicked() {
        logAction(ACTION.YES)
        saveProfileStateLiveData.value = SAVING
        ProfileController.saveProfile(Bundle().apply { putBoolean("termsAccepted", true) })
    }

    /** Only a save this dialog started counts; other screens save the profile too. */
    @Subscribe
    fun handleSaveProfileResponse(event: EVENT_SAVE_PROFILE_RESPONSE) {
        if (saveProfileStateLiveData.value == SAVING) post(saveProfileStateLiveData, SAVED)
    }

    @Subscribe
    fun handleSaveProfileResponseError(event: EVENT_SAVE_PROFILE_ERROR) {
        if (saveProfileStateLiveData.value != SAVING) return
        post(saveProfileStateLiveData, FAILED)
        EVENT_UI_SHOW_TOAST(R.string.error_connection_title, R.string.error_check_and_try_again)
    }
}
