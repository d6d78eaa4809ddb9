package com.ralvirex.premiumapp3.services

import android.graphics.Bitmap
import android.os.Bundle
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.feed.*
import com.ralvirex.premiumapp3.feeddata.ProfileContent
import com.ralvirex.premiumapp3.ui.dialogs.TermsUpdateDialogFragment
import com.ralvirex.premiumapp3.ui.fragments.AppNotEnabledFragment
import com.ralvirex.premiumapp3.ui.fragments.VersionUpdateFragment
import com.ralvirex.premiumapp3.utils.Bus
import com.ralvirex.premiumapp3.utils.Tasks
import com.ralvirex.premiumapp3.utils.Tasks.State.SUCCESS
import org.greenrobot.eventbus.Subscribe
import java.util.Calendar

/**
 * Starts every account request and turns its reply into the matching response event; holds the
 * signed-in profile.
 */
object ProfileController {
    var profile: ProfileContent? = null
    val userId get() = profile?.userId

    private val BaseClass.ok get() = state == SUCCESS && isSuccess()

    fun login(email: String, password: String) = Login.perform(email, password)
    fun verifyAccount() = AccountVerification.perform()
    fun legacyLogin() = LegacyLogin.perform(PreferencesController.legacyLoginUserName, PreferencesController.legacyLoginPassword)
    fun register(details: Bundle) = Register.perform(details)
    fun sendPasswordEmail(email: String) = SendPasswordEmail.perform(email)
    fun validateEmailAddress(email: String) = ValidateEmailAddress.perform(email)
    fun getPasswordValidationRules() = GetPasswordValidationRegex.perform()
    fun validateTelephone(telephone: String, countryId: String) = ValidateTelephone.perform(telephone, countryId)
    fun confirmValidationCode(telephone: String, code: String) = ConfirmValidationCode.perform(telephone, code)
    fun confirmValidationCodeForEmail(telephone: String, code: String) = ConfirmValidationCodeForEmail.perform(telephone, code)
    fun saveProfile(changes: Bundle) = SaveProfile.perform(changes)
    fun changePassword(oldPassword: String, newPassword: String) = ChangePassword.perform(oldPassword, newPassword)

    fun uploadPassengerImage(bitmap: Bitmap) {
        ImageController.addProfileBitmap(bitmap)
        EVENT_PROFILE_IMAGE()
        UploadPassengerImage.perform(bitmap)
    }

    /**
     * Keeps the session of a successful log-in or register reply; returns false when the reply
     * carries no session.
     */
    private fun signIn(content: ProfileContent?): Boolean {
        val token = content?.token ?: return false
        profile = content
        Tasks.token = token
        PreferencesController.autoLoginToken = token
        PreferencesController.initialiseUserPreferences(content.userId.orEmpty())
        AnalyticsController.logUserId(content.userId)
        EVENT_INITIALISE()
        if (!content.termsAccepted) TermsUpdateDialogFragment.show()
        return true
    }

    @Subscribe
    fun handleChangePassword(feed: ChangePassword) {
        if (feed.ok) EVENT_CHANGE_PASSWORD_RESPONSE() else EVENT_CHANGE_PASSWORD_ERROR()
    }

    @Subscribe
    fun handleConfirmValidationCode(feed: ConfirmValidationCode) {
        if (feed.ok && feed.payload?.content != false) EVENT_CONFIRM_VALIDATION_CODE_RESPONSE() else EVENT_CONFIRM_VALIDATION_CODE_ERROR()
    }

    @Subscribe
    fun handleConfirmValidationCodeForEmailCode(feed: ConfirmValidationCodeForEmail) {
        if (feed.ok && feed.payload?.content != false) EVENT_CONFIRM_VALIDATION_CODE_FOR_EMAIL_RESPONSE() else EVENT_CONFIRM_VALIDATION_CODE_FOR_EMAIL_ERROR()
    }

    @Subscribe
    fun handle(feed: AccountVerification) {
        // The saved token is kept on a timeout, so the next start tries it again.
        val success = feed.ok && signIn(feed.payload?.content?.apply { token = Tasks.token })
        if (!success && feed.state != Tasks.State.TIMEOUT) PreferencesController.autoLoginToken = ""
        EVENT_ACCOUNT_VERIFICATION_RESPONSE(success)
    }

    @Subscribe
    fun handle(feed: LegacyLogin) {
        val success = feed.ok && signIn(feed.payload?.content)
        // Legacy credentials are replaced by the token once they have worked.
        if (success) {
            PreferencesController.legacyLoginUserName = ""
            PreferencesController.legacyLoginPassword = ""
        }
        EVENT_LOGIN_RESPONSE(success)
    }

    @Subscribe
    fun handle(feed: Login) {
        EVENT_LOGIN_RESPONSE(feed.ok && signIn(feed.payload?.content))
    }

    @Subscribe
    fun handle(feed: GetMyProfile) {
        if (feed.ok) feed.payload?.content?.let { profile = it.apply { token = Tasks.token } }
    }

    @Subscribe
    fun handle(feed: CheckForceUpdate) {
        val content = feed.payload?.content?.takeIf { feed.ok } ?: return
        if (!content.appEnabled) AppNotEnabledFragment.show() else if (content.forceUpdate) VersionUpdateFragment.show()
    }

    @Subscribe
    fun handle(feed: Register) {
        EVENT_REGISTER_RESPONSE(feed.ok && signIn(feed.payload?.content))
    }

    @Subscribe
    fun handleSaveProfile(feed: SaveProfile) {
        if (feed.ok) {
            feed.payload?.content?.let { profile = it.apply { token = Tasks.token } }
            EVENT_SAVE_PROFILE_RESPONSE(profile)
        } else {
            EVENT_SAVE_PROFILE_ERROR()
        }
    }

    @Subscribe
    fun handleSendPasswordEmail(feed: SendPasswordEmail) {
        EVENT_SEND_PASSWORD_EMAIL_RESPONSE(feed.ok)
    }

    @Subscribe
    fun handleUploadPassengerImage(feed: UploadPassengerImage) {
        if (feed.state == SUCCESS) {
            // A new date gives the image a new cache key, so the next download fetches it.
            PreferencesController.passengerImageDate = Calendar.getInstance()
            EVENT_UPLOAD_PASSENGER_IMAGE_RESPONSE()
        } else {
            ImageController.downloadProfileImage()
            EVENT_UPLOAD_PASSENGER_IMAGE_ERROR()
        }
    }

    @Subscribe
    fun handleValidateEmailAddress(feed: ValidateEmailAddress) {
        EVENT_VALIDATE_EMAIL_ADDRESS(if (feed.ok) feed.payload?.content else null)
    }

    @Subscribe
    fun handleGetPasswordValidationRules(feed: GetPasswordValidationRegex) {
        EVENT_GET_PASSWORD_VALIDATION(feed.payload?.content)
    }

    @Subscribe
    fun handle(feed: ValidateTelephone) {
        EVENT_VALIDATE_TELEPHONE(if (feed.ok) feed.payload else null, feed.parameters.getString("telephone"))
    }

    @Subscribe
    fun handle(feed: DeleteProfile) {
        EVENT_DELETE_ACCOUNT_RESPONSE(feed.ok)
        if (feed.ok) EVENT_LOG_OUT()
    }

    @Subscribe
    fun handle(event: EVENT_LOG_OUT) {
        profile = null
        Tasks.clearToken()
        PreferencesController.autoLoginToken = ""
        PreferencesController.initialiseUserPreferences("")
    }

    @Subscribe
    fun handle(event: EVENT_INITIALISE) {
        ImageController.downloadProfileImage()
    }

    init {
        Bus.registerSubscriber(this)
    }
}
