package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.feeddata.ThreeDSecureResult
import com.ralvirex.premiumapp3.services.PaymentController
import com.ralvirex.premiumapp3.utils.Bus

class EVENT_PAYMENT_STATE(val state: PaymentController.PaymentState, val result: ThreeDSecureResult? = null) { init { Bus.post(this) } }
