package com.ralvirex.premiumapp3.viewmodels.userprofile

import androidx.lifecycle.*
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.feed.ValidateEmailAddress
import com.ralvirex.premiumapp3.services.ProfileController
import org.greenrobot.eventbus.Subscribe

class ChangeEmailViewModel : ProfileChangeViewModel() {
    private var email = ""
    val validatedEmailLiveData = MutableLiveData<String>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        post(valueLiveData, ProfileController.profile?.email.orEmpty())
    }

    override fun onSaveClicked(value: String) = ifEmail(value) {
        email = it
        ValidateEmailAddress.perform(it)
    }

    @Subscribe
    fun handle(event: EVENT_VALIDATE_EMAIL_ADDRESS) = onEmailChecked(event) { post(validatedEmailLiveData, email) }

    @Subscribe
    fun handle(event: EVENT_SAVE_PROFILE_ERROR) = onFailed()

    @Subscribe
    fun handle(event: EVENT_SAVE_PROFILE_RESPONSE) = onSaved()
}
