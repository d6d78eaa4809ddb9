/* Stand-in for JudoPay judokit (a payment service not served here): only the minifier-named static the app calls. */
package com.judopay.judokit.android;

import com.judopay.judokit.android.model.JudoPaymentResult;

public class JudoActivity {
    /** No payment is made here, so a result changes nothing. */
    public static void d(Judo judo, JudoActivity activity, JudoPaymentResult result) {
    }
}
