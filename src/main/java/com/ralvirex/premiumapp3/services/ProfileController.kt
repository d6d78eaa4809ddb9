package com.ralvirex.premiumapp3.services

import android.os.Bundle
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.feed.*
import com.ralvirex.premiumapp3.feeddata.ProfileContent
import com.ralvirex.premiumapp3.ui.dialogs.TermsUpdateDialogFragment
import com.ralvirex.premiumapp3.ui.fragments.*
import com.ralvirex.premiumapp3.utils.*
import java.util.Calendar
import org.greenrobot.eventbus.Subscribe

object ProfileController {
    var profile: ProfileContent? = null
    val userId get() = profile?.userId

    fun validateTelephone(telephone: String, countryId: String) = ValidateTelephone.perform(telephone, countryId)

    fun saveProfile(changes: Bundle) = SaveProfile.perform(changes)

    private fun signIn(content: ProfileContent?, token: String? = content?.token): Boolean {
        if (content == null || token == null) return false
        profile = content
        Tasks.token = token
        PreferencesController.autoLoginToken = token
        PreferencesController.legacyLoginUserName = ""
        PreferencesController.legacyLoginPassword = ""
        PreferencesController.initialiseUserPreferences(content.userId.orEmpty())
        AnalyticsController.logUserId(content.userId)
        EVENT_INITIALISE()
        if (!content.termsAccepted) TermsUpdateDialogFragment.show()
        EVENT_SET_UP_SIDE_MENU()
        return true
    }

    @Subscribe
    fun handleChangePassword(feed: ChangePassword) = if (feed.success) EVENT_CHANGE_PASSWORD_RESPONSE() else EVENT_CHANGE_PASSWORD_ERROR()

    @Subscribe
    fun handleConfirmValidationCode(feed: ConfirmValidationCode) = if (feed.success) EVENT_CONFIRM_VALIDATION_CODE_RESPONSE() else EVENT_CONFIRM_VALIDATION_CODE_ERROR()

    @Subscribe
    fun handleConfirmValidationCodeForEmailCode(feed: ConfirmValidationCodeForEmail): Any = when {
        feed.parameters.containsKey("email") -> if (feed.success) EVENT_CONFIRM_VALIDATION_CODE_RESPONSE() else EVENT_CONFIRM_VALIDATION_CODE_ERROR()
        feed.success -> EVENT_CONFIRM_VALIDATION_CODE_FOR_EMAIL_RESPONSE()
        else -> EVENT_CONFIRM_VALIDATION_CODE_FOR_EMAIL_ERROR()
    }

    @Subscribe
    fun handle(feed: AccountVerification) {
        val success = feed.success && signIn(feed.payload?.content, Tasks.token)
        if (!success && feed.state != Tasks.State.TIMEOUT) PreferencesController.autoLoginToken = ""
        EVENT_ACCOUNT_VERIFICATION_RESPONSE(success)
    }

    @Subscribe
    fun handle(feed: LegacyLogin) = EVENT_LOGIN_RESPONSE(feed.success && signIn(feed.payload?.content))

    @Subscribe
    fun handle(feed: Login) = EVENT_LOGIN_RESPONSE(feed.success && signIn(feed.payload?.content))

    @Subscribe
    fun handle(feed: GetMyProfile) {
        if (feed.success) profile = feed.payload?.content ?: profile
    }

    @Subscribe
    fun handle(feed: CheckForceUpdate) {
        val content = feed.payload?.content?.takeIf { feed.success } ?: return
        if (!content.appEnabled) AppNotEnabledFragment.show() else if (content.forceUpdate) VersionUpdateFragment.show()
    }

    @Subscribe
    fun handle(feed: Register) = EVENT_REGISTER_RESPONSE(feed.success && signIn(feed.payload?.content))

    @Subscribe
    fun handleSaveProfile(feed: SaveProfile) {
        if (feed.success) profile = feed.payload?.content ?: profile
        if (feed.success) EVENT_SAVE_PROFILE_RESPONSE() else EVENT_SAVE_PROFILE_ERROR()
    }

    @Subscribe
    fun handleSendPasswordEmail(feed: SendPasswordEmail) = EVENT_SEND_PASSWORD_EMAIL_RESPONSE(feed.success)

    @Subscribe
    fun handleUploadPassengerImage(feed: UploadPassengerImage) {
        if (feed.success) {
            PreferencesController.passengerImageDate = Calendar.getInstance()
            EVENT_UPLOAD_PASSENGER_IMAGE_RESPONSE()
        } else {
            downloadProfileImage()
            EVENT_UPLOAD_PASSENGER_IMAGE_ERROR()
        }
    }

    @Subscribe
    fun handleValidateEmailAddress(feed: ValidateEmailAddress) = EVENT_VALIDATE_EMAIL_ADDRESS(feed.payload?.content?.takeIf { feed.success })

    @Subscribe
    fun handleGetPasswordValidationRules(feed: GetPasswordValidationRegex) = EVENT_GET_PASSWORD_VALIDATION(feed.payload?.content)

    @Subscribe
    fun handle(feed: ValidateTelephone) = EVENT_VALIDATE_TELEPHONE(feed.payload?.takeIf { feed.success }, feed.parameters.getString("telephone"))

    @Subscribe
    fun handle(feed: DeleteProfile) {
        EVENT_DELETE_ACCOUNT_RESPONSE(feed.success)
        if (feed.success) EVENT_LOG_OUT()
    }

    @Subscribe
    fun handle(event: EVENT_LOG_OUT) {
        profile = null
        Tasks.clearToken()
        PreferencesController.autoLoginToken = ""
        PreferencesController.initialiseUserPreferences("")
    }

    @Subscribe
    fun handle(event: EVENT_INITIALISE) = downloadProfileImage()

    private fun downloadProfileImage() = Timer.schedule(0) { ImageController.downloadProfileImage() }

    init {
        Bus.registerSubscriber(this)
    }
}
