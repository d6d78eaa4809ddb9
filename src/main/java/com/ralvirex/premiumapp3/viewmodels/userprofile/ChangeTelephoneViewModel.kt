package com.ralvirex.premiumapp3.viewmodels.userprofile

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.events.EVENT_PROGRESS_VIEW.Status
import com.ralvirex.premiumapp3.services.AnalyticsController.ACTION
import com.ralvirex.premiumapp3.services.AnalyticsController.FLOW
import com.ralvirex.premiumapp3.services.CountrySelectionController
import com.ralvirex.premiumapp3.services.PresentationController
import com.ralvirex.premiumapp3.services.ProfileController
import com.ralvirex.premiumapp3.ui.fragments.CountryPickerFragment
import com.ralvirex.premiumapp3.utils.ValidationUtility
import com.ralvirex.premiumapp3.viewmodels.AnalyticsScreenReporter
import com.ralvirex.premiumapp3.viewmodels.BaseViewModel
import org.greenrobot.eventbus.Subscribe

/**
 * A new telephone number must be free; the code sent to it is then entered on the same screen
 * (ChangeValidationViewModel), and the saved profile closes the screen.
 */
class ChangeTelephoneViewModel : BaseViewModel(), AnalyticsScreenReporter {
    override val flowName: () -> FLOW? = { FLOW.SIDE_MENU }
    override val screenName: () -> String = { "ChangeTelephone" }
    override val className = "ChangeTelephoneFragment"

    val dialCodeLiveData = MutableLiveData<String>()
    /** The number the code was sent to; the code field shows once it is set. */
    val validatedTelephoneLiveData = MutableLiveData<String?>()
    var countryId = ""
        private set

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        CountrySelectionController.getSelectedCountryID()?.let {
            countryId = it
            CountrySelectionController.clear()
        }
        if (countryId.isEmpty()) countryId = ProfileController.profile?.countryId ?: CountrySelectionController.getDefaultCountryID()
        postDialCode()
    }

    fun onDialCodeClicked() = CountryPickerFragment.show(isRegisteringPassenger = false)

    fun onSaveClicked(telephone: String) {
        logAction(ACTION.TICK)
        if (!ValidationUtility.isTelephoneNumber(telephone.trim())) {
            EVENT_UI_SHOW_TOAST(R.string.error_mobile, R.string.error_check_and_try_again)
            return
        }
        post(hideKeyboardLiveData)
        EVENT_PROGRESS_VIEW(Status.PROGRESS_WAITING_SHOW)
        val dialCode = CountrySelectionController.getCountryEntry(countryId).dialCode
        ProfileController.validateTelephone(dialCode + telephone.trim().replaceFirst("^0+".toRegex(), ""), countryId)
    }

    @Subscribe
    fun handle(event: EVENT_VALIDATE_TELEPHONE) {
        EVENT_PROGRESS_VIEW(Status.PROGRESS_WAITING_DISMISS)
        when (event.payload?.content) {
            false -> post(validatedTelephoneLiveData, event.telephone.orEmpty())
            true -> EVENT_UI_SHOW_TOAST(R.string.error_mobile_unique, R.string.error_check_and_try_again)
            null -> EVENT_UI_SHOW_TOAST(R.string.error_connection_mobile, R.string.error_check_and_try_again)
        }
    }

    @Subscribe
    fun handle(event: EVENT_COUNTRY_CODES_READY) = postDialCode()

    private fun postDialCode() {
        post(dialCodeLiveData, CountrySelectionController.getCountryEntry(countryId).dialCode.ifEmpty { countryId })
    }

    @Subscribe
    fun handle(event: EVENT_SAVE_PROFILE_RESPONSE) {
        EVENT_PROGRESS_VIEW(Status.PROGRESS_WAITING_DISMISS)
        PresentationController.popBackStack()
    }

    @Subscribe
    fun handle(event: EVENT_SAVE_PROFILE_ERROR) {
        EVENT_PROGRESS_VIEW(Status.PROGRESS_WAITING_DISMISS)
        EVENT_UI_SHOW_TOAST(R.string.account_error_title, R.string.error_check_and_try_again)
    }
}
