package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.feeddata.GetPaymentMethodsContent
import com.ralvirex.premiumapp3.utils.Bus

class EVENT_PAY_AT_END_PAYMENT_TYPE_CHANGE(val paymentMethod: GetPaymentMethodsContent) { init { Bus.post(this) } }
