/* Stand-in for JudoPay judokit (a payment service not served here): the payment configuration type only. */
package com.judopay.judokit.android;

public class Judo {
}
