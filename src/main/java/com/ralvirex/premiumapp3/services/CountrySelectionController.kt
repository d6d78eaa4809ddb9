package com.ralvirex.premiumapp3.services

import com.ralvirex.premiumapp3.services.data.CountryEntry
import java.util.Locale

object CountrySelectionController {
    private var selectedCountryId: String? = null

    fun getCountryEntry(countryId: String) = SettingsController.countries.firstOrNull { it.id == countryId } ?: CountryEntry(countryId, countryId, "")

    fun getSelectedCountryID() = selectedCountryId

    fun select(countryId: String?) {
        selectedCountryId = countryId
    }

    fun clear() = select(null)

    fun getDefaultCountryID() = (SettingsController.countries.firstOrNull { it.id == Locale.getDefault().country }
        ?: SettingsController.countries.firstOrNull())?.id ?: Locale.getDefault().country
}
