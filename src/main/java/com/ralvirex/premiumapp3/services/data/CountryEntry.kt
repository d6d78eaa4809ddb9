package com.ralvirex.premiumapp3.services.data

data class CountryEntry(val id: String, val name: String, val dialCode: String)
