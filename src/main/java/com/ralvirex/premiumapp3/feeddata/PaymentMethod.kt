package com.ralvirex.premiumapp3.feeddata

/**
 * The payment method a booking is paid with.
 */
class PaymentMethod(var paymentMethodId: Int = 0, var paymentType: PaymentType? = null) {
    enum class PaymentType(val prettyName: String) {
        CASH("Cash"),
        CARD("Card"),
        PAYPAL("PayPal"),
        ACCOUNT("Account"),
        INVALID("Invalid")
    }
}
