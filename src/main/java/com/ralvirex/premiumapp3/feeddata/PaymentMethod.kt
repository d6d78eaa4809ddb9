package com.ralvirex.premiumapp3.feeddata

class PaymentMethod(var paymentMethodId: Int = 0, var paymentType: PaymentType? = null) {
    enum class PaymentType(val prettyName: String) {
        CASH("Cash"), CARD("Card"), PAYPAL("PayPal"), ACCOUNT("Account"), PAY_AT_END("Pay at end"), INVALID("Invalid")
    }
}
