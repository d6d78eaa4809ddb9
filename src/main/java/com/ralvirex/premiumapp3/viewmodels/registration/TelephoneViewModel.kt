/*
 * Drives the telephone-entry step used both for sign-up and for recovering a forgotten email.
 * onCreate restores the number and country from the shared parameters bundle, and onStart applies
 * any country picked in the picker and pushes the whole UI state through the LiveData fields.
 * Confirming checks the format locally, builds the full number with the country's dial code and
 * asks ProfileController to validate it. The EVENT_VALIDATE_TELEPHONE reply, delivered through
 * EventBus, then chooses between an error state, the validation-code screen and the name screen,
 * passing the same parameters bundle onward.
 */
package com.ralvirex.premiumapp3.viewmodels.registration

import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.ralvirex.premiumapp3.ApplicationInstance
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.events.EVENT_COUNTRY_CODES_READY
import com.ralvirex.premiumapp3.events.EVENT_PROGRESS_VIEW
import com.ralvirex.premiumapp3.events.EVENT_PROGRESS_VIEW.Status
import com.ralvirex.premiumapp3.events.EVENT_SET_ACTION_BAR_TITLE
import com.ralvirex.premiumapp3.events.EVENT_SHOW_MAP
import com.ralvirex.premiumapp3.events.EVENT_UI_HIDE_TOAST
import com.ralvirex.premiumapp3.events.EVENT_UI_SHOW_TOAST
import com.ralvirex.premiumapp3.events.EVENT_VALIDATE_TELEPHONE
import com.ralvirex.premiumapp3.services.AnalyticsController.ACTION
import com.ralvirex.premiumapp3.services.AnalyticsController.ERROR
import com.ralvirex.premiumapp3.services.AnalyticsController.FLOW
import com.ralvirex.premiumapp3.services.CountrySelectionController
import com.ralvirex.premiumapp3.services.PresentationController
import com.ralvirex.premiumapp3.services.ProfileController
import com.ralvirex.premiumapp3.services.ServiceController
import com.ralvirex.premiumapp3.services.SettingsController
import com.ralvirex.premiumapp3.services.data.CountryEntry
import com.ralvirex.premiumapp3.ui.fragments.CountryPickerFragment
import com.ralvirex.premiumapp3.ui.fragments.registration.NameFragment
import com.ralvirex.premiumapp3.ui.fragments.registration.TelephoneFragment
import com.ralvirex.premiumapp3.ui.fragments.registration.ValidationCodeFragment
import com.ralvirex.premiumapp3.utils.ValidationUtility
import com.ralvirex.premiumapp3.viewmodels.AnalyticsScreenReporter
import com.ralvirex.premiumapp3.viewmodels.BaseViewModel
import com.ralvirex.premiumapp3.viewmodels.post
import org.greenrobot.eventbus.Subscribe

class TelephoneViewModel : BaseViewModel(), AnalyticsScreenReporter {

    companion object {
        const val PARAM_TELEPHONE_WITHOUT_DIALING_CODE = "telephoneWithoutDialingCode"
        const val PARAM_FORGOT_EMAIL = "forgotEmail"
        const val PARAM_COUNTRY_ID = "countryID"
        const val PARAM_IS_REGISTERING = "PARAM_IS_REGISTERING"
        const val CAPTCHA_TOKEN = "CAPTCHA_TOKEN"
        const val PARAM_TELEPHONE = "telephone"

        /**
         * Sets ServiceController.registering before the fragment is presented, and puts both flags
         * and the captcha token into the new fragment's bundle; a null token is stored as a null
         * string entry.
         */
        fun show(forgotMyEmail: Boolean, isRegistering: Boolean,  captchaToken: String?, tag: String) {
            ServiceController.registering = true
            PresentationController.show(
                TelephoneFragment(),
                tag,
                Bundle().apply {
                    putBoolean(PARAM_FORGOT_EMAIL, forgotMyEmail)
                    putBoolean(PARAM_IS_REGISTERING, isRegistering)
                    putString(CAPTCHA_TOKEN, captchaToken)
                }
            )
        }
    }

    /**
     * A lambda, so isRegistering is read from parameters each time the reporter calls it, not when
     * the view model is built; outside registration the flow name is null.
     */
    override val flowName = { if(isRegistering) FLOW.SIGN_ME_UP else null }
    override val screenName = { "Number" }
    override var className = TelephoneFragment::class.java.simpleName

    val countryCodeReadyLiveData = MutableLiveData<Boolean>()
    val countryEntryLiveData = MutableLiveData<CountryEntry>()
    val descriptionLiveData = MutableLiveData<String>()
    val enableConfirmLiveData = MutableLiveData<Boolean>()
    val containerStrokeColourLiveData = MutableLiveData<Int>()
    val telephoneTextColourLiveData = MutableLiveData<Int>()
    val animateTelephoneErrorLiveData = MutableLiveData<Unit>()
    val telephoneLiveData = MutableLiveData<String>()

    /**
     * Both colours are resolved once, when the view model is constructed, from the application
     * context.
     */
    private val errorColour: Int = ContextCompat.getColor(ApplicationInstance.context, R.color.red)
    private val defaultEditTextColour: Int = ContextCompat.getColor(ApplicationInstance.context, R.color.darkTextBody)
    /**
     * telephone holds the raw input with no dial code; countryId stays empty until onCreate
     * restores it or onStart picks a selected or default country.
     */
    private var telephone: String = ""
    private var countryId: String = ""

    private val isRegistering get() = parameters.getBoolean(PARAM_IS_REGISTERING)

    /**
     * Only sets the error look; onInputChanged restores the text colour and, through
     * onFocusChanged, the stroke colour on the next keystroke.
     */
    private fun setErrorState() {
        containerStrokeColourLiveData.post(errorColour)
        telephoneTextColourLiveData.post(errorColour)
        animateTelephoneErrorLiveData.post()
    }

    private fun setUiState() {
        telephoneLiveData.post(telephone)
        countryEntryLiveData.post(CountrySelectionController.getCountryEntry(countryId))
        countryCodeReadyLiveData.post(SettingsController.countryCodesReady)
        // Confirm is enabled only when some text is entered and the country codes have loaded; for
        // example "5" before the codes arrive gives false until the EVENT_COUNTRY_CODES_READY
        // handler posts again.
        enableConfirmLiveData.post(telephone.isNotEmpty() && SettingsController.countryCodesReady)
        // The description is posted only in the forgot-email case; otherwise descriptionLiveData
        // keeps whatever value it had, or none.
        if (parameters.getBoolean(PARAM_FORGOT_EMAIL, false)) {
            descriptionLiveData.post(ApplicationInstance.context.getString(R.string.forgot_email_telephone_screen_description))
        }
    }

    /**
     * Each edit hides any toast, clears the red text colour and treats the field as focused, so
     * the stroke returns from red to the secondary colour.
     */
    fun onInputChanged(changedText: String) {
        EVENT_UI_HIDE_TOAST(true)
        telephone = changedText
        enableConfirmLiveData.post(telephone.isNotEmpty() && SettingsController.countryCodesReady)
        telephoneTextColourLiveData.post(defaultEditTextColour)
        onFocusChanged(true)
    }

    fun onFocusChanged(hasFocus: Boolean) {
        if(hasFocus) {
            containerStrokeColourLiveData.post(SettingsController.secondaryColour)
        } else {
            containerStrokeColourLiveData.post(Color.TRANSPARENT)
        }
    }

    fun onConfirmClicked() {
        logAction(ACTION.TICK)
        // The check runs on the trimmed text, but the untrimmed text is what goes into the bundle
        // on the next line.
        if (ValidationUtility.isTelephoneNumber(telephone.trim())) {
            parameters.putString(PARAM_TELEPHONE_WITHOUT_DIALING_CODE, telephone)
            parameters.putString(PARAM_COUNTRY_ID, countryId)
            hideKeyboardLiveData.post()
            val dialingCode = CountrySelectionController.getCountryEntry(countryId).dialCode
            // Leading zeros are stripped only after trimming; with a dial code of "44" and input "
            // 00123 ", the result is "44" + "123" = "44123".
            val newTelephone = dialingCode + telephone.trim().replaceFirst("^0+".toRegex(), "")
            // PARAM_TELEPHONE holds the last number the server accepted. It is written only when
            // the validate reply accepts it. If the user confirms that number again, the request
            // is skipped and the flow moves on to the next screen. On first entry the key is
            // absent, so the empty default never matches.
            if (parameters.getString(PARAM_TELEPHONE, "") != newTelephone) {
                // The progress view shown here is dismissed first thing in the
                // EVENT_VALIDATE_TELEPHONE handler.
                EVENT_PROGRESS_VIEW(Status.PROGRESS_WAITING_SHOW)
                ProfileController.validateTelephone(newTelephone, countryId)
            } else {
                // Mirrors the accepted branches of the reply handler: in the forgot-email flow an
                // accepted number always leads to the code screen, and in sign-up it depends on
                // whether validation is by SMS.
                if (SettingsController.validationMethod.isSms() || parameters.getBoolean(PARAM_FORGOT_EMAIL, false)) {
                    ValidationCodeFragment.show(parameters)
                } else {
                    NameFragment.show(parameters)
                }
            }
        } else {
            logError("InvalidNumberFormat")
            EVENT_UI_SHOW_TOAST(R.string.error_mobile, R.string.error_check_and_try_again)
            setErrorState()
        }
    }

    /**
     * Does nothing when visible is false; otherwise it saves the current number and country so
     * onCreate can restore them if this screen is shown again.
     */
    fun onBackClicked(visible: Boolean) {
        if (visible) {
            logAction(ACTION.BACK)
            hideKeyboardLiveData.post()
            parameters.putString(PARAM_TELEPHONE_WITHOUT_DIALING_CODE, telephone)
            parameters.putString(PARAM_COUNTRY_ID, countryId)
            PresentationController.popBackStack("LandingPageFragment")
        }
    }

    fun onDialCodeContainerClicked() {
        logAction("AreaCode")
        CountryPickerFragment.show(isRegisteringPassenger = isRegistering)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Without these checks the fields keep their empty defaults, so a fresh screen starts with
        // no number and no country.
        if (parameters.containsKey(PARAM_TELEPHONE_WITHOUT_DIALING_CODE)) {
            telephone = parameters.getString(PARAM_TELEPHONE_WITHOUT_DIALING_CODE, "")
        }
        if (parameters.containsKey(PARAM_COUNTRY_ID)) {
            countryId = parameters.getString(PARAM_COUNTRY_ID, "")
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // A country picked in the picker overrides the restored one, and clear() ensures that a
        // later onStart does not apply the same selection again.
        CountrySelectionController.getSelectedCountryID()?.let {
            countryId = it
            CountrySelectionController.clear()
        }
        // Falls back to the default country only when neither the bundle nor the picker supplied
        // one.
        if(countryId.isEmpty()) countryId = CountrySelectionController.getDefaultCountryID()
        setUiState()
        EVENT_SET_ACTION_BAR_TITLE(navigationMode = EVENT_SET_ACTION_BAR_TITLE.NavigationMode.BACK)
        EVENT_SHOW_MAP(false)
    }

    //region Event Handling
    @Subscribe
    fun handle(event: EVENT_COUNTRY_CODES_READY) {
        // Country codes can load after onStart has already posted a disabled state, so both values
        // are posted again here.
        countryCodeReadyLiveData.post(SettingsController.countryCodesReady)
        enableConfirmLiveData.post(telephone.isNotEmpty() && SettingsController.countryCodesReady)
    }

    @Subscribe
    fun handle(event: EVENT_VALIDATE_TELEPHONE) {
        EVENT_PROGRESS_VIEW(Status.PROGRESS_WAITING_DISMISS)
        val forgotEmail: Boolean = parameters.getBoolean(PARAM_FORGOT_EMAIL, false)
        // A null payload or null content makes both flags false, which falls through to the
        // network-error branch.
        val telephoneRegistered = event.payload?.content == true
        val telephoneNotRegistered = event.payload?.content == false
        // Order matters: the forgot-email cases are checked first. There, a registered number is
        // the success case, while in sign-up a registered number is an error and an unregistered
        // one lets the flow continue.
        when {
            telephoneRegistered && forgotEmail -> {
                // Stored only when the number is accepted, so a later confirm with the same number
                // can skip the server call.
                parameters.putString(PARAM_TELEPHONE, event.telephone)
                // Clears any stored code timeout before the code screen opens.
                parameters.putSerializable("codeTimeout", null)
                ValidationCodeFragment.show(parameters)
            }
            telephoneNotRegistered && forgotEmail -> {
                EVENT_UI_SHOW_TOAST(R.string.error_mobile_unlinked, R.string.error_check_and_try_again)
                setErrorState()
            }
            telephoneRegistered -> {
                logError("NumberInUse")
                EVENT_UI_SHOW_TOAST(R.string.error_mobile_unique, R.string.error_check_and_try_again)
                setErrorState()
            }
            telephoneNotRegistered -> {
                // Recorded as the accepted number, as in the forgot-email branch, so that
                // confirming the same number again skips the request.
                parameters.putString(PARAM_TELEPHONE, event.telephone)
                if (SettingsController.validationMethod.isSms()) {
                    parameters.putSerializable("codeTimeout", null)
                    ValidationCodeFragment.show(parameters)
                } else {
                    NameFragment.show(parameters)
                }
            }
            else -> {
                // Reached whenever the reply carries no true or false result; the screen keeps its
                // current state and only a toast is shown.
                logError(ERROR.NETWORK)
                EVENT_UI_SHOW_TOAST(R.string.error_connection_mobile, R.string.error_check_and_try_again)
            }
        }
    }
    //endregion
}
