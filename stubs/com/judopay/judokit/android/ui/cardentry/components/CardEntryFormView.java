/* Stand-in for JudoPay judokit (a payment service not served here): only the minifier-named statics the app calls. */
package com.judopay.judokit.android.ui.cardentry.components;

import android.view.View;
import android.widget.AutoCompleteTextView;

public class CardEntryFormView {
    /** Does nothing. */
    public static void e(AutoCompleteTextView textView, View view) {
    }

    /** Does nothing. */
    public static void a(CardEntryFormView form, View view) {
    }
}
