/* Stand-in for JudoPay judokit (a payment service not served here): only the minifier-named static the app calls. */
package com.judopay.judokit.android.ui.paymentmethods;

import android.view.View;

public class PaymentMethodsFragment {
    /** Does nothing. */
    public static void c(PaymentMethodsFragment fragment, View view) {
    }
}
