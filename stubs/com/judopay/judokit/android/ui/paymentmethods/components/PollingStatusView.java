/* Stand-in for JudoPay judokit (a payment service not served here): only the minifier-named static the app calls. */
package com.judopay.judokit.android.ui.paymentmethods.components;

import android.view.View;

public class PollingStatusView {
    /** Does nothing. */
    public static void a(PollingStatusView statusView, View view) {
    }
}
