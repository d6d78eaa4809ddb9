package com.ralvirex.premiumapp3.feed

import com.ralvirex.premiumapp3.feeddata.ProfileContent

class GetMyProfile : BaseClass() {
    var payload: Payload<ProfileContent>? = null
}
