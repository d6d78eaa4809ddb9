/* Stand-in for JudoPay judokit (a payment service not served here): only the minifier-named static the app calls. */
package com.judopay.judokit.android.ui.editcard.adapter;

import android.view.View;

import kotlin.jvm.functions.Function1;

public class ColorPickerViewHolder {
    /** Hands the clicked item to the listener. */
    public static void a(Function1 listener, ColorPickerItem item, View view) {
        listener.invoke(item);
    }
}
