package com.ralvirex.premiumapp3.viewmodels.userprofile

import androidx.lifecycle.*
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.events.EVENT_PROGRESS_VIEW.Status
import com.ralvirex.premiumapp3.feed.SendValidationCode
import com.ralvirex.premiumapp3.services.*
import com.ralvirex.premiumapp3.utils.ValidationUtility
import org.greenrobot.eventbus.Subscribe

class ChangeTelephoneViewModel : ProfileChangeViewModel() {
    val validatedTelephoneLiveData = MutableLiveData<String?>()
    var countryId = ""

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        countryId = ProfileController.profile?.countryId ?: CountrySelectionController.getDefaultCountryID()
        postDialCode()
    }

    override fun onSaveClicked(value: String) = if (!ValidationUtility.isTelephoneNumber(value.trim())) onFailed(R.string.error_mobile) else request {
        ProfileController.validateTelephone(CountrySelectionController.getCountryEntry(countryId).dialCode + value.trim().trimStart('0'), countryId)
    }

    @Subscribe
    fun handle(event: EVENT_VALIDATE_TELEPHONE) = when (event.payload?.content) {
        false -> {
            EVENT_PROGRESS_VIEW(Status.PROGRESS_WAITING_DISMISS)
            SendValidationCode.perform(event.telephone.orEmpty())
            post(validatedTelephoneLiveData, event.telephone)
        }
        true -> onFailed(R.string.error_mobile_unique)
        null -> onFailed(R.string.error_connection_mobile)
    }

    @Subscribe
    fun handle(event: EVENT_COUNTRY_CODES_READY) = postDialCode()

    private fun postDialCode() = post(valueLiveData, CountrySelectionController.getCountryEntry(countryId).dialCode.ifEmpty { countryId })

    @Subscribe
    fun handle(event: EVENT_SAVE_PROFILE_RESPONSE) = onSaved()

    @Subscribe
    fun handle(event: EVENT_SAVE_PROFILE_ERROR) = onFailed()
}
