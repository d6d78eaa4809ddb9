/*
 * Builds, once per process, the full HTTPS addresses of every remote endpoint the app calls and
 * exposes them as read-only strings on a singleton. Each address is made by one of four private
 * builders, chosen by which service the endpoint lives on: the main service under TARGET_PATH, a
 * proxy path with two fixed trailing segments, the gateway domain, or the PayPal path. The stored
 * values are computed when the object is first touched and never change, while the two PayPal
 * vault and order addresses are getters that read SettingsController on every access.
 */
package com.ralvirex.premiumapp3

import android.net.Uri
import com.ralvirex.premiumapp3.services.SettingsController

object AppGlobals {

    /**
     * Path segment placed after the host by getUri and getProxyUri; being const, it is already set
     * when the vals below initialise.
     */
    const val TARGET_PATH = "TaxiProApi.svc"
    /**
     * Added with appendEncodedPath, so its slash stays a real path separator and gives two
     * segments.
     */
    const val PAYPAL_PATH = "api/paypal"

    // driver image API
    const val HTTP_CDN_DRIVER_API = "GetDriverImageForBooking"

    //******************************
    // Proxy APIs
    //******************************
    val routing = getProxyUri("Route")
    val snapToRoad = getProxyUri("SnapToRoads")
    val geocode = getProxyUri("Geocode")
    val autocomplete = getProxyUri("Autocomplete")
    val addressDetail = getProxyUri("AddressDetail")

    /**
     * Only endpoint on the gateway domain; no TARGET_PATH segment is added.
     */
    val passengerImage = getNewUri("passengerprofile/image")

    //******************************
    // TaxiProAPI APIs
    //******************************
    val sendPasswordEmail = getUri("SendPasswordEmail")
    val addressByQuery = getUri("AppGetAddressesByQuery")
    val registerNotifications = getUri("RegisterDeviceForNotifications")
    val unregisterNotifications = getUri("UnRegisterDeviceForNotifications")
    val rateJourney = getUri("RateJourney")
    val deletePaymentMethod = getUri("AppDeletePaymentMethod")
    val setDefaultPaymentMethod = getUri("SetAppDefaultPaymentMethod")
    val appEventsForUser = getUri("GetAppEventsForUser")
    val appBookingListForUser = getUri("GetAppBookingListForUser")
    val register = getUri("Register")
    val legacyLogin = getUri("Login")
    /**
     * The slash survives because getUri uses appendEncodedPath, giving TaxiProApi.svc/v2/Login
     * rather than an escaped single segment.
     */
    val login = getUri("v2/Login")
    val applicationPreferences = getUri("GetAppPreferences")
    val bookingCancellation = getUri("AppCancelBooking")
    val submitPayAtEndPayment = getUri("SubmitPayAtEndPaymentRequest")
    val searchBestOffer = getUri("SearchBestOfferPapp4")
    val confirmOffer = getUri("AppConfirmOffer")
    val bookingById = getUri("GetAppBookingById")
    val carLocation = getUri("GetCarLocation")
    val carDetails = getUri("GetCarDetails")
    val vehicleMarkers = getUri("GetVehicleMarkers")
    val getMyWallet = getUri("GetMyWallet")
    val travelPrograms = getUri("GetTravelPrograms")
    val appRecentsForLocation = getUri("GetAppRecentsForLocation")
    val recentAddresses = getUri("GetAppRecents")
    val saveJudoPayCreditCardUsingToken = getUri("SaveJudoPayCreditCardUsingToken")
    val saveMyPosCreditCardUsingToken = getUri("SaveMyPosCreditCardUsingToken")
    val favouriteAddresses = getUri("GetMapMarkers")
    val deleteFavourite = getUri("DeleteFavourite")
    val saveFavourite = getUri("SaveFavourite")
    val saveProfile = getUri("SaveProfile")
    /**
     * Resolves to exactly the same address as saveProfile, so both names reach one endpoint.
     */
    val changePassword = getUri("SaveProfile")
    val saveCreditCard = getUri("CreateCreditCardWithThreeDSecure")
    val flightsByAirportAndAirline = getUri("GetFlightsByAirportAndAirline")
    val flightAirlines = getUri("GetAirlines")
    val bookingRelease = getUri("ReleaseBooking")
    val validateEmailAddress = getUri("ValidateEmailAddress")
    val validateTelephone = getUri("ValidateTelephone")
    val sendValidationCode = getUri("SendValidationCode")
    val confirmValidationCode = getUri("ConfirmValidationCode")
    val confirmValidationCodeForEmail = getUri("ConfirmValidationCodeForEmail")
    val passwordValidationRegex = getUri("GetPasswordValidationRegex")
    val bookingRoute = getUri("GetBookingRoute")
    val validateTravelProgramQA = getUri("ValidateTravelProgramQA")
    val transactionStatus = getUri("GetTransactionStatus")
    /**
     * Two segments after TaxiProApi.svc, again relying on the unescaped path append.
     */
    val deleteProfile = getUri("MyProfile/Delete")
    val loyaltyCardTransactionsFromDate = getUri("GetLoyaltyCardTransactionsFromDate")
    val validateNonPurseBookingAccount = getUri("ValidateNonPurseBookingAccount")
    val saveNonPurseBookingAccount = getUri("SaveNonPurseBookingAccount")
    val capVehicleSpecifications = getUri("GetAppVehicleSpecifications")
    val getMyProfile = getUri("GetMyProfile")
    val getPassengerCreditCard = getUri("GetPassengerCreditCard")
    val updatePassengerCreditCard = getUri("UpdatePassengerCreditCardWithToken")
    val getBookingIsLocal = getUri("GetBookingIsLocal")

    //******************************
    // PayPal APIs
    //******************************
    val getPayPalOAuthToken = getPayPalUri("GetOAuthToken")
    val savePayPalCreditCardUsingToken = getPayPalUri("SaveCardToken")
    val savePayPalAccountUsingToken = getPayPalUri("SaveAccountToken")
    val checkPayPalOrderStatus = getPayPalUri("CheckOrderStatus")
    /**
     * Getter rather than stored value, so it reflects the sandbox flag at each read; true selects
     * the sandbox host, false the live one.
     */
    val paypalSaveCreditCard
        get() = if (SettingsController.isPayPalSandbox) "https://api-m.sandbox.paypal.com/v2/vault/payment-tokens" else "https://api-m.paypal.com/v2/vault/payment-tokens"
    /**
     * Ends with a slash, unlike the vault address above, so any text appended directly becomes a
     * new path segment.
     */
    val paypalTakePayment
        get() = if (SettingsController.isPayPalSandbox) "https://api-m.sandbox.paypal.com/v2/checkout/orders/" else "https://api-m.paypal.com/v2/checkout/orders/"

    /**
     * Returns a fully qualified URI on the API gateway domain.
     */
    private fun getNewUri(api: String): String {
        // Encoded authority and path are taken as given, so api must already be URL-safe; for
        // example "passengerprofile/image" stays two segments.
        return Uri.Builder().scheme("https").encodedAuthority("apigw.taxiservice.example")
            .appendEncodedPath(api)
            .build().toString()
    }

    /**
     * Returns a fully qualified URI for the API passed in.
     * @param api The API to be accessed, for example "GetPassengerCreditCard"
     * @return The fully qualified URI
     */
    private fun getUri(api: String): String {
        // Host, then TaxiProApi.svc, then api unescaped; getUri("GetMyProfile") yields https, the
        // host, and the path TaxiProApi.svc/GetMyProfile.
        return Uri.Builder().scheme("https").encodedAuthority("papp.taxiservice.example")
            .appendPath(AppGlobals.TARGET_PATH).appendEncodedPath(api).build().toString()
    }

    /**
     * Returns a fully qualified proxy URI
     */
    private fun getProxyUri(api: String): String {
        // Unlike getUri, api goes through appendPath and is percent-encoded, then two fixed
        // segments follow; getProxyUri("Route") gives the path
        // TaxiProApi.svc/Route/DemoCabPremiumAppV3_1978_1/31978.
        return Uri.Builder().scheme("https").encodedAuthority("papp.taxiservice.example")
            .appendPath(AppGlobals.TARGET_PATH).appendPath(api)
            .appendPath("DemoCabPremiumAppV3_1978_1").appendPath("31978")
            .build().toString()
    }

    /**
     * Same host as getUri but under PAYPAL_PATH, with api encoded as one segment;
     * getPayPalUri("SaveCardToken") gives the path api/paypal/SaveCardToken.
     */
    private fun getPayPalUri(api: String): String {
        return Uri.Builder().scheme("https").encodedAuthority("papp.taxiservice.example")
            .appendEncodedPath(AppGlobals.PAYPAL_PATH).appendPath(api)
            .build().toString()
    }
}
