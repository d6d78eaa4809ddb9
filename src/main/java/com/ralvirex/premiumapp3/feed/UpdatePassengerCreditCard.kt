package com.ralvirex.premiumapp3.feed

import android.os.Bundle
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.utils.Tasks

class UpdatePassengerCreditCard : BaseClass() {
    companion object {
        fun perform(card: Bundle) = Tasks.Builder().setUrl(AppGlobals.updatePassengerCreditCard).setBody(card).execute<UpdatePassengerCreditCard>()
    }
}
