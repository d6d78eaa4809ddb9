package com.ralvirex.premiumapp3.services

import com.ralvirex.premiumapp3.services.data.CountryEntry
import java.util.Locale

/**
 * Country list for the dial-code pickers and the country last chosen there, kept until a screen
 * takes it with getSelectedCountryID and clears it.
 */
object CountrySelectionController {
    /** Filled when the country codes arrive with the settings. */
    var countries: List<CountryEntry> = emptyList()
    private var selectedCountryId: String? = null

    fun getCountryEntry(countryId: String): CountryEntry =
        countries.firstOrNull { it.id == countryId } ?: CountryEntry(countryId, countryId, "")

    fun getSelectedCountryID(): String? = selectedCountryId

    fun select(countryId: String) {
        selectedCountryId = countryId
    }

    fun clear() {
        selectedCountryId = null
    }

    fun getDefaultCountryID(): String =
        countries.firstOrNull { it.id == Locale.getDefault().country }?.id ?: countries.firstOrNull()?.id ?: Locale.getDefault().country
}
