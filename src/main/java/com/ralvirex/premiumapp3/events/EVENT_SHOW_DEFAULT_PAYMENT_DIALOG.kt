package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.feeddata.GetPaymentMethodsContent
import com.ralvirex.premiumapp3.utils.Bus

class EVENT_SHOW_DEFAULT_PAYMENT_DIALOG(val paymentMethod: GetPaymentMethodsContent) { init { Bus.post(this) } }
