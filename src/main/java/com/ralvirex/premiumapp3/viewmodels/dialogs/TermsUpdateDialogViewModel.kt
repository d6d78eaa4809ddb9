package com.ralvirex.premiumapp3.viewmodels.dialogs

import android.os.Bundle
import android.text.SpannableString
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.ralvirex.premiumapp3.ApplicationInstance
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.services.ProfileController
import com.ralvirex.premiumapp3.viewmodels.BaseViewModel
import com.ralvirex.premiumapp3.viewmodels.dialogs.TermsUpdateDialogViewModel.SaveProfileState.*
import org.greenrobot.eventbus.Subscribe

class TermsUpdateDialogViewModel : BaseViewModel() {
    enum class SaveProfileState { SAVING, SAVED, FAILED }

    val textLiveData = MutableLiveData<SpannableString>()
    val saveProfileStateLiveData = MutableLiveData<SaveProfileState>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        post(textLiveData, SpannableString(ApplicationInstance.context.getString(R.string.terms_update_text)))
    }

    fun onAcceptClicked() {
        saveProfileStateLiveData.value = SAVING
        ProfileController.saveProfile(Bundle().apply { putBoolean("termsAccepted", true) })
    }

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
