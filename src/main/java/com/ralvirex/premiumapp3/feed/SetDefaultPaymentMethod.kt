package com.ralvirex.premiumapp3.feed

import androidx.core.os.bundleOf
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.utils.Tasks

class SetDefaultPaymentMethod : BaseClass() {
    companion object {
        fun perform(paymentMethodId: Int) = Tasks.Builder().setUrl(AppGlobals.setDefaultPaymentMethod).setBody(bundleOf("paymentMethodId" to paymentMethodId)).execute<SetDefaultPaymentMethod>()
    }
}
