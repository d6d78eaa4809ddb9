/* Stand-in for JudoPay judokit (a payment service not served here): the payment result type only; nothing is ever paid. */
package com.judopay.judokit.android.model;

public class JudoPaymentResult {
}
