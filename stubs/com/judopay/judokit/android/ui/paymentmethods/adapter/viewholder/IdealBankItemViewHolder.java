/* Stand-in for JudoPay judokit (a payment service not served here): only the minifier-named static the app calls. */
package com.judopay.judokit.android.ui.paymentmethods.adapter.viewholder;

import android.view.View;

import com.judopay.judokit.android.ui.paymentmethods.adapter.model.IdealBankItem;

import kotlin.jvm.functions.Function2;

public class IdealBankItemViewHolder {
    /** Does nothing. */
    public static void a(Function2 listener, IdealBankItem item, View view) {
    }
}
