package com.ralvirex.premiumapp3.feeddata

class ProfileContent(
    var userId: String? = null,
    var token: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var email: String? = null,
    var countryId: String? = null,
    var termsAccepted: Boolean = true
)
