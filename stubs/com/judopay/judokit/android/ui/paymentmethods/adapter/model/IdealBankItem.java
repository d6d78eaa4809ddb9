/* Stand-in for JudoPay judokit (a payment service not served here): the bank list item type only. */
package com.judopay.judokit.android.ui.paymentmethods.adapter.model;

public class IdealBankItem {
}
