package com.ralvirex.premiumapp3.feeddata

class GetPaymentMethodsContent(var paymentMethodId: Int = 0, var paymentType: PaymentMethod.PaymentType? = null, var description: String? = null, var isDefault: Boolean = false) {
    override fun toString() = "${paymentType?.prettyName.orEmpty()} ${description.orEmpty()}"
}
