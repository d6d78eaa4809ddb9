package com.ralvirex.premiumapp3.feed

import android.graphics.Bitmap
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.utils.Tasks

class UploadPassengerImage : BaseClass() {
    companion object {
        fun perform(bitmap: Bitmap) = Tasks.Builder().setUrl(AppGlobals.passengerImage)
            .setBody(bitmap).execute<UploadPassengerImage>()
    }
}
