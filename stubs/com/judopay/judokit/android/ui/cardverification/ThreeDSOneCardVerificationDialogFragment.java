/* Stand-in for JudoPay judokit (a payment service not served here): only the minifier-named static the app calls. */
package com.judopay.judokit.android.ui.cardverification;

import android.view.View;

public class ThreeDSOneCardVerificationDialogFragment {
    /** Does nothing. */
    public static void a(ThreeDSOneCardVerificationDialogFragment fragment, View view) {
    }
}
