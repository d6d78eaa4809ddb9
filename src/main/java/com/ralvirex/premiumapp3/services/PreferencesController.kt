/*
 * Persists app state in SharedPreferences across three stores: an auto-login file, a shared file
 * named by NAME, and a per-user file that exists only after initialiseUserPreferences receives a
 * non-empty username. Every user-scoped property and helper goes through the nullable
 * userPreferences, so before that call, or after an empty username, writes are silently skipped
 * and reads return their defaults. Object values are stored as Gson JSON strings by setObject and
 * setUserObject and read back by getObject and getUserObject, which turn any parse failure into
 * null. Cached settings are tied to the build's version code plus two stored strings and are
 * discarded when these stop matching.
 */
package com.ralvirex.premiumapp3.services

import android.content.Context
import android.content.SharedPreferences
import android.location.Location
import com.ralvirex.premiumapp3.ApplicationInstance
import com.ralvirex.premiumapp3.BuildConfig
import com.ralvirex.premiumapp3.services.data.Settings
import com.ralvirex.premiumapp3.utils.Bus
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.maps.android.PolyUtil
import java.util.Calendar

object PreferencesController {

    /**
     * These key strings are what is on disk, so renaming a constant's value leaves previously
     * stored entries unreachable; the stored spellings stay as they are even where they differ
     * from the constant name.
     */
    private const val SETTINGS_KEY = "NEW_SETTINGS"
    private const val SETTINGS_LAST_MODIFIED = "LAST_MODIFIED"
    private const val DELIVERY_HINT_DISPLAYED = "DELIVERY_HINT_DISPLAYED"
    private const val VIA_HINT_DISPLAYED = "VIA_HINT_DISPLAYED"
    private const val PAY_AT_END_DISMISSED_ONCE = "PAY_AT_END_DISPLAYED"
    private const val LAST_KNOWN_LOCATION = "LastKnownLocation"
    private const val LAST_KNOWN_LATITUDE = "LAST_KNOWN_LATITUDE_FLOAT"
    private const val LAST_KNOWN_LONGITUDE = "LAST_KNOWN_LONGITUDE_FLOAT"
    private const val PAYMENT_PROVIDER_UPDATE = "PAYMENT_PROVIDER_UPDATE"
    private const val LAST_EVENT_UPDATE = "LAST_EVENT_UPDATE"
    /**
     * Prefix keys get a booking id or username appended, e.g. BOOKING_ROUTE + 42 gives
     * "BOOKING_ROUTE_42", so each booking or user has its own entry.
     */
    private const val BOOKING_ROUTE = "BOOKING_ROUTE_"
    private const val USER = "USER-"
    private const val RATING_PROMPTED = "RATING_PROMPTED_"
    private const val CENTRE_MARKER_ICON_TAXI = "CENTRE_MARKER_ICON_TAXI"
    private const val LOYALTY_BALANCE = "LOYALTY_BALANCE"
    private const val PASSENGER_IMAGE_DATE = "PASSENGER_IMAGE_DATE"
    private const val SHOW_DEFERRED_WARNING_DIALOG = "SHOW_DEFERRED_WARNING_DIALOG"

    private const val SETTING_VERSION_CODE_KEY = "SETTING_VERSION_CODE_KEY"
    private const val SETTING_AGENT_ID_KEY = "SETTING_AGENT_ID_KEY"
    private const val SETTING_TARGET_HOST = "SETTING_TARGET_HOST"

    private const val AUTOLOGIN_SHARED_PREFERENCES = "AUTOLOGIN_SHARED_PREFERENCES"
    private const val AUTOLOGIN_TOKEN_KEY = "AUTOLOGIN_TOKEN_KEY"
    private const val AUTOLOGIN_USERNAME_KEY = "AUTOLOGIN_USERNAME_KEY"
    private const val AUTOLOGIN_PASSWORD_KEY = "AUTOLOGIN_PASSWORD_KEY"

    private const val DEFAULT_SETTINGS_LAST_MODIFIED = ""

    private const val NAME = "preferences"

    /**
     * Both stores are opened when the object is first accessed, so ApplicationInstance.context
     * must already be set by then.
     */
    private var autoLoginPreferences: SharedPreferences = ApplicationInstance.context.getSharedPreferences(AUTOLOGIN_SHARED_PREFERENCES, Context.MODE_PRIVATE)
    private var basicPreferences: SharedPreferences = ApplicationInstance.context.getSharedPreferences(NAME, Context.MODE_PRIVATE)
    /**
     * Null until initialiseUserPreferences is called with a non-empty username;
     * migrateUserPreferences also replaces it.
     */
    private var userPreferences: SharedPreferences? = null

    var autoLoginToken: String
        set(token) = autoLoginPreferences.edit().putString(AUTOLOGIN_TOKEN_KEY, token).apply()
        get() = autoLoginPreferences.getString(AUTOLOGIN_TOKEN_KEY, "").orEmpty()

    val badgeIdLabel: String?
        get() = settings?.badgeIdLabel

    var lastEventUpdate: Long
        set(value) {
            userPreferences?.edit()?.putLong(LAST_EVENT_UPDATE, value)?.apply()
        }
        get() = userPreferences?.getLong(LAST_EVENT_UPDATE, 0L) ?: 0L

    /**
     * Coordinates are stored as Float, so a round trip keeps only about seven significant digits;
     * with no user store or no saved value the getter yields a Location at 0.0, 0.0 rather than
     * null.
     */
    var lastKnownLocation: Location
        set(incomingLocation) {
            userPreferences?.edit()
                    ?.putFloat(LAST_KNOWN_LATITUDE, incomingLocation.latitude.toFloat())
                    ?.putFloat(LAST_KNOWN_LONGITUDE, incomingLocation.longitude.toFloat())
                    ?.apply()
        }
        get() {
            val location = Location(LAST_KNOWN_LOCATION)
            location.let {
                it.latitude = userPreferences?.getFloat(LAST_KNOWN_LATITUDE, 0.0f)?.toDouble() ?: 0.0
                it.longitude = userPreferences?.getFloat(LAST_KNOWN_LONGITUDE, 0.0f)?.toDouble() ?: 0.0
            }

            return location
        }

    var lastPaymentProviderChange: String?
        set(value) {
            userPreferences?.edit()?.putString(PAYMENT_PROVIDER_UPDATE, value)?.apply()
        }
        get() = userPreferences?.getString(PAYMENT_PROVIDER_UPDATE, null)

    var legacyLoginPassword: String
        set(value) = autoLoginPreferences.edit().putString(AUTOLOGIN_PASSWORD_KEY, value).apply()
        get() = autoLoginPreferences.getString(AUTOLOGIN_PASSWORD_KEY, "").orEmpty()

    var legacyLoginUserName: String
        set(value) = autoLoginPreferences.edit().putString(AUTOLOGIN_USERNAME_KEY, value).apply()
        get() = autoLoginPreferences.getString(AUTOLOGIN_USERNAME_KEY, "").orEmpty()

    /**
     * With nothing stored the getter returns a Calendar at epoch millisecond 0, so an unset date
     * is not signalled by null.
     */
    var passengerImageDate: Calendar
        set(value) {
            userPreferences?.edit()?.putLong(PASSENGER_IMAGE_DATE, value.timeInMillis)?.apply()
        }
        get() {
            val date = Calendar.getInstance()
            date.timeInMillis = userPreferences?.getLong(PASSENGER_IMAGE_DATE, 0L) ?: 0L
            return date
        }

    var settings: Settings?
        set(settings) {
            logSettings(settings)
            setObject(SETTINGS_KEY, settings)
            // The version code and two fixed strings written next to the JSON form the stamp that
            // the getter checks; settings written without this stamp would be discarded on the
            // next read.
            basicPreferences.edit()
                    .putInt(SETTING_VERSION_CODE_KEY, BuildConfig.VERSION_CODE)
                    .putString(SETTING_AGENT_ID_KEY, "AGENT_ID_PLACEHOLDER")
                    .putString(SETTING_TARGET_HOST, "papp.booking.example")
                    .apply()
        }
        get() {
            // Cached settings are used only when all three stamp values match what the setter
            // writes; after an app update VERSION_CODE differs, so the stale JSON is removed and
            // null is returned, leaving fresh settings to be fetched.
            val settings: Settings?

            if (basicPreferences.getInt(SETTING_VERSION_CODE_KEY, 0) == BuildConfig.VERSION_CODE
                    && basicPreferences.getString(SETTING_AGENT_ID_KEY, "") == "AGENT_ID_PLACEHOLDER"
                    && basicPreferences.getString(SETTING_TARGET_HOST, "") == "papp.booking.example") {
                // A missing or unparsable JSON string also yields null here through getObject.
                settings = getObject<Settings>(SETTINGS_KEY, Settings::class.java)
                logSettings(settings)
            } else {
                removeObject(SETTINGS_KEY)
                settings = null
            }

            return settings
        }

    var settingsLastModified: String
        set(settingsLastModified) = basicPreferences.edit().putString(SETTINGS_LAST_MODIFIED, settingsLastModified).apply()
        get() = basicPreferences.getString(SETTINGS_LAST_MODIFIED, DEFAULT_SETTINGS_LAST_MODIFIED).orEmpty()

    /**
     * Defaults to true, so the dialog shows until it is turned off for the current user; without a
     * user store it always reads true.
     */
    var showDeferredWarningDialog: Boolean
        set(show) {
            userPreferences?.edit()?.putBoolean(SHOW_DEFERRED_WARNING_DIALOG, show)?.apply()
        }
        get() = userPreferences?.getBoolean(SHOW_DEFERRED_WARNING_DIALOG, true) ?: true

    /**
     * Both stored strings must be non-empty, and an empty string is also what the getters return
     * when the key is missing.
     */
    fun hasLegacyLoginCredentials(): Boolean {
        return legacyLoginUserName.isNotEmpty() && legacyLoginPassword.isNotEmpty()
    }

    /**
     * Create or load SharedPreferences for this username; an empty username clears the user preferences
     * @param username of logged in user
     */
    fun initialiseUserPreferences(username: String) {
        // Each user's data lives in its own file named USER + username, e.g. "USER-x" for username
        // "x".
        userPreferences = if (username.isNotEmpty()) {
            ApplicationInstance.context.getSharedPreferences(USER + username, Context.MODE_PRIVATE)
        } else {
            null
        }
    }

    fun isCentreMarkerIconTaxi(): Boolean {
        return basicPreferences.getBoolean(CENTRE_MARKER_ICON_TAXI, false)
    }

    fun isDeliveryHintDismissed(): Boolean {
        return basicPreferences.getBoolean(DELIVERY_HINT_DISPLAYED, false)
    }

    val isPayAtEndDismissedOnce: Boolean
        get() = basicPreferences.getBoolean(PAY_AT_END_DISMISSED_ONCE, false)

    fun isViaHintDismissed(): Boolean {
        return basicPreferences.getBoolean(VIA_HINT_DISPLAYED, false)
    }

    fun loadBookingRatingPrompted(bookingId: Int): Boolean {
        // Comparing with true maps both a missing entry and a failed parse to false.
        return getUserObject<Boolean>(RATING_PROMPTED + bookingId, Boolean::class.java) == true
    }

    fun loadBookingRoute(bookingID: Int): List<LatLng>? {
        // A missing or malformed route decodes to null
        return try {
            // A route saved as null is stored as the JSON text "null", which Gson reads back as
            // null before decoding.
            PolyUtil.decode(getUserObject<String>(BOOKING_ROUTE + bookingID, String::class.java))
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A missing balance or an absent user store reads as 0.0.
     */
    fun loadLoyaltyBalance(): Double = getUserObject<Double>(LOYALTY_BALANCE, Double::class.java) ?: 0.0

    fun saveBookingRatingPrompted(bookingId: Int) {
        setUserObject(RATING_PROMPTED + bookingId, true)
    }

    fun saveBookingRoute(bookingID: Int, route: String?) {
        setUserObject(BOOKING_ROUTE + bookingID, route)
    }

    fun saveLoyaltyBalance(balance: Double) {
        setUserObject(LOYALTY_BALANCE, balance)
    }

    fun setCentreMarkerIconTaxi(isCentreMarkerIconTaxi: Boolean) {
        basicPreferences.edit().putBoolean(CENTRE_MARKER_ICON_TAXI, isCentreMarkerIconTaxi).apply()
    }

    fun setDeliveryHintDismissed(dismissed: Boolean) {
        basicPreferences.edit().putBoolean(DELIVERY_HINT_DISPLAYED, dismissed).apply()
    }

    fun setPayAtEndDismissedOnce(dismissed: Boolean) {
        basicPreferences.edit().putBoolean(PAY_AT_END_DISMISSED_ONCE, dismissed).apply()
    }

    fun setViaHintDismissed(dismissed: Boolean) {
        basicPreferences.edit().putBoolean(VIA_HINT_DISPLAYED, dismissed).apply()
    }

    /**
     * Clear out current user preferences and create a new set based on the supplied username
     */
    fun migrateUserPreferences(username: String) {
        // The target file is opened before the current store is cleared, so the copy below can
        // still read every existing entry.
        val actualPreferences = ApplicationInstance.context.getSharedPreferences(USER + username, Context.MODE_PRIVATE)
        // On apply, clear() takes effect before the puts queued on the same editor, so the target
        // ends up holding exactly the copied entries.
        val actualPreferencesEditor = actualPreferences.edit().clear()

        // Only String, Int, Boolean, Long and Float values are copied; entries of any other type
        // are left out of the target.
        userPreferences?.all?.forEach { (key, value) ->
            when (value) {
                is String -> actualPreferencesEditor.putString(key, value)
                is Int -> actualPreferencesEditor.putInt(key, value)
                is Boolean -> actualPreferencesEditor.putBoolean(key, value)
                is Long -> actualPreferencesEditor.putLong(key, value)
                is Float -> actualPreferencesEditor.putFloat(key, value)
            }
        }
        actualPreferencesEditor.apply()

        // The old store is emptied after the copy is queued, and then the target becomes the
        // active user store; with no prior store the target is simply cleared and adopted.
        userPreferences?.apply {
            edit().clear().apply()
        }
        userPreferences = actualPreferences
    }

    private fun <T> getObject(key: String, `object`: Class<T>): T? {
        return try {
            // Gson returns null for a null string, so an absent key reads as null; any exception,
            // such as malformed JSON, is also mapped to null.
            Gson().fromJson(basicPreferences.getString(key, null), `object`)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Works like getObject but reads the per-user store, returning null when there is none.
     */
    private fun <T> getUserObject(key: String, `object`: Class<T>): T? {
        return try {
            Gson().fromJson(userPreferences?.getString(key, null), `object`)
        } catch (e: Exception) {
            null
        }
    }

    private fun logSettings(settings: Settings?) {
    }

    private fun removeObject(key: String) {
        basicPreferences.edit().remove(key).apply()
    }

    private fun setObject(key: String, theObject: Any?) {
        // The value is written as JSON, so a null argument is stored as the text "null" rather
        // than removing the key.
        basicPreferences.edit().putString(key, Gson().toJson(theObject)).apply()
    }

    private fun setUserObject(key: String, theObject: Any?) {
        // Does nothing when no user store is set.
        userPreferences?.edit()?.putString(key, Gson().toJson(theObject))?.apply()
    }

    init {
        // Registers the object on the event bus as soon as it is first accessed.
        Bus.registerSubscriber(this)
    }
}
