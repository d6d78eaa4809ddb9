package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.feeddata.GetPaymentMethodsContent
import com.ralvirex.premiumapp3.utils.Bus

class EVENT_GET_PASSENGER_CREDIT_CARD_SUCCESS(val card: GetPaymentMethodsContent?) { init { Bus.post(this) } }
