package com.ralvirex.premiumapp3.feed.paypal

import android.os.Bundle
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.feed.*
import com.ralvirex.premiumapp3.utils.Tasks

class GetPayPalOAuthToken : BaseClass() {
    var payload: Payload<String>? = null
    companion object {
        fun perform() = Tasks.Builder().setUrl(AppGlobals.getPayPalOAuthToken).setBody(Bundle()).execute<GetPayPalOAuthToken>()
    }
}
