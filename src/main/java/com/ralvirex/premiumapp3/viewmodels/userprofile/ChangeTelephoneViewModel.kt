package com.ralvirex.premiumapp3.viewmodels.userprofile

import androidx.lifecycle.*
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.events.EVENT_PROGRESS_VIEW.Status
import com.ralvirex.premiumapp3.services.*
import com.ralvirex.premiumapp3.services.AnalyticsController.ACTION
import com.ralvirex.premiumapp3.ui.fragments.CountryPickerFragment
import com.ralvirex.premiumapp3.utils.ValidationUtility
import org.greenrobot.eventbus.Subscribe

/**
 * valueLiveData carries the dial code; the code field shows once validatedTelephoneLiveData is set.
 */
class ChangeTelephoneViewModel : ProfileChangeViewModel() {
    override val screenName: () -> String = { "ChangeTelephone" }
    override val className = "ChangeTelephoneFragment"

    val validatedTelephoneLiveData = MutableLiveData<String?>()
    var countryId = ""

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        CountrySelectionController.getSelectedCountryID()?.let { countryId = it }
        CountrySelectionController.clear()
        if (countryId.isEmpty()) countryId = ProfileController.profile?.countryId ?: CountrySelectionController.getDefaultCountryID()
        postDialCode()
    }

    fun onDialCodeClicked() = CountryPickerFragment.show(isRegisteringPassenger = false)

    override fun onSaveClicked(value: String) {
        logAction(ACTION.TICK)
        if (ValidationUtility.isTelephoneNumber(value.trim())) {
            post(hideKeyboardLiveData)
            EVENT_PROGRESS_VIEW(Status.PROGRESS_WAITING_SHOW)
            val dialCode = CountrySelectionController.getCountryEntry(countryId).dialCode
            ProfileController.validateTelephone(dialCode + value.trim().replaceFirst("^0+".toRegex(), ""), countryId)
        } else {
            EVENT_UI_SHOW_TOAST(R.string.error_mobile, R.string.error_check_and_try_again)
        }
    }

    @Subscribe
    fun handle(event: EVENT_VALIDATE_TELEPHONE) {
        EVENT_PROGRESS_VIEW(Status.PROGRESS_WAITING_DISMISS)
        when (event.payload?.content) {
            false -> post(validatedTelephoneLiveData, event.telephone)
            true -> EVENT_UI_SHOW_TOAST(R.string.error_mobile_unique, R.string.error_check_and_try_again)
            null -> EVENT_UI_SHOW_TOAST(R.string.error_connection_mobile, R.string.error_check_and_try_again)
        }
    }

    @Subscribe
    fun handle(event: EVENT_COUNTRY_CODES_READY) = postDialCode()

    private fun postDialCode() = post(valueLiveData, CountrySelectionController.getCountryEntry(countryId).dialCode.ifEmpty { countryId })

    @Subscribe
    fun handle(event: EVENT_SAVE_PROFILE_RESPONSE) = onSaved()

    @Subscribe
    fun handle(event: EVENT_SAVE_PROFILE_ERROR) = onFailed()
}
