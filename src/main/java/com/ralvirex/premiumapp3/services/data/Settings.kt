package com.ralvirex.premiumapp3.services.data

/**
 * App settings as the server sends them; colours are "#RRGGBB" texts.
 */
data class Settings(
    val badgeIdLabel: String? = null,
    val payPalSandbox: Boolean = false,
    val primaryColour: String = "#1565C0",
    val secondaryColour: String = "#F9A825",
    val tertiaryColour: String = "#2E7D32",
    val loyaltyColours: List<String> = listOf("#6A1B9A", "#AD1457", "#EF6C00"),
    val userProfileImageWidth: Int = 256,
    val userProfileImageHeight: Int = 256,
    val vehicleImages: List<VehicleImage> = emptyList(),
    val drawerBackgroundImage: String? = null,
    val vehicleMarkerIconZip: String? = null,
    val validationMethod: ValidationMethod = ValidationMethod.SMS,
    val countries: List<CountryEntry> = emptyList()
) {
    data class VehicleImage(val value: String, val signature: String)

    enum class ValidationMethod {
        SMS, CALL;

        fun isSms() = this == SMS
    }
}
