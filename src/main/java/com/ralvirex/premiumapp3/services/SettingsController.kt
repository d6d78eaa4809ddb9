package com.ralvirex.premiumapp3.services

import android.content.res.Configuration
import android.graphics.Color
import android.util.Base64
import com.ralvirex.premiumapp3.ApplicationInstance
import com.ralvirex.premiumapp3.events.EVENT_COUNTRY_CODES_READY
import com.ralvirex.premiumapp3.events.EVENT_PREFERENCES_DOWNLOADED
import com.ralvirex.premiumapp3.feed.AppPreferences
import com.ralvirex.premiumapp3.feed.GetBlobPreference
import com.ralvirex.premiumapp3.services.data.Settings
import com.ralvirex.premiumapp3.utils.Bus
import com.ralvirex.premiumapp3.utils.Tasks
import com.ralvirex.premiumapp3.utils.Timer
import com.ralvirex.premiumapp3.utils.UiUtility
import org.greenrobot.eventbus.Subscribe

/**
 * The downloaded app settings, kept in PreferencesController between starts.
 */
object SettingsController {
    private var settings = PreferencesController.settings ?: Settings()

    val isPayPalSandbox get() = settings.payPalSandbox
    var vehicleMarkerIconZip: ByteArray? = null
    val countries get() = settings.countries
    val countryCodesReady get() = countries.isNotEmpty()
    val validationMethod get() = settings.validationMethod
    val userProfileImageWidth get() = settings.userProfileImageWidth
    val userProfileImageHeight get() = settings.userProfileImageHeight
    val vehicleImages get() = settings.vehicleImages
    val drawerBackgroundImage get() = settings.drawerBackgroundImage

    @JvmField var loyaltyColour1 = 0
    @JvmField var loyaltyColour2 = 0
    @JvmField var loyaltyColour3 = 0
    @JvmField var secondaryColour = 0
    private var primaryColour = 0
    private var tertiaryColour = 0

    private fun applyColours() {
        primaryColour = Color.parseColor(settings.primaryColour)
        secondaryColour = Color.parseColor(settings.secondaryColour)
        tertiaryColour = Color.parseColor(settings.tertiaryColour)
        loyaltyColour1 = Color.parseColor(settings.loyaltyColours[0])
        loyaltyColour2 = Color.parseColor(settings.loyaltyColours[1])
        loyaltyColour3 = Color.parseColor(settings.loyaltyColours[2])
    }

    fun getPrimaryColour() = primaryColour

    fun getSecondaryColour() = secondaryColour

    fun getTertiaryColour() = tertiaryColour

    fun getLoyaltyColour2() = loyaltyColour2

    fun getLoyaltyContrastColour() = UiUtility.contrastColour(loyaltyColour2)

    fun isNightMode() =
        ApplicationInstance.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    @Subscribe
    fun handle(appPreferences: AppPreferences) {
        appPreferences.payload?.content?.takeIf { appPreferences.state == Tasks.State.SUCCESS }?.let {
            settings = it
            PreferencesController.settings = it
            applyColours()
            Timer.schedule(0) {
                it.vehicleImages.indices.forEach(ImageController::downloadVehicleImage)
                ImageController.downloadDrawerBackgroundBitmap()
            }
            it.vehicleMarkerIconZip?.let { url -> GetBlobPreference.perform(url) }
            EVENT_PREFERENCES_DOWNLOADED()
            EVENT_COUNTRY_CODES_READY()
        }
    }

    /**
     * The vehicle marker icons arrive as one zip, sent base64-encoded in the JSON body.
     */
    @Subscribe
    fun handle(blobPreference: GetBlobPreference) {
        blobPreference.payload?.content?.takeIf { blobPreference.state == Tasks.State.SUCCESS }?.let {
            vehicleMarkerIconZip = Base64.decode(it, Base64.DEFAULT)
            ImageController.decodeVehicleMarkerIconZip()
        }
    }

    init {
        applyColours()
        Bus.registerSubscriber(this)
    }
}
