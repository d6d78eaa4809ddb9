package com.ralvirex.premiumapp3.viewmodels.userprofile

import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.services.ProfileController
import org.greenrobot.eventbus.Subscribe

class ChangeLastNameViewModel : ProfileChangeViewModel() {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        post(valueLiveData, ProfileController.profile?.lastName.orEmpty())
    }

    override fun onSaveClicked(value: String) = if (value.isBlank()) onFailed(R.string.account_error_name) else save(bundleOf("lastName" to value.trim()))

    @Subscribe
    fun handle(event: EVENT_SAVE_PROFILE_ERROR) = onFailed()

    @Subscribe
    fun handle(event: EVENT_SAVE_PROFILE_RESPONSE) = onSaved()
}
