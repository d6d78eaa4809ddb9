/* Stand-in for JudoPay judokit (a payment service not served here): the colour picker item type only. */
package com.judopay.judokit.android.ui.editcard.adapter;

public class ColorPickerItem {
}
