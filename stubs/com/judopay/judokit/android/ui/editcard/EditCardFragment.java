/* Stand-in for JudoPay judokit (a payment service not served here): only the minifier-named static the app calls; a Fragment because the app's focus listener takes one. */
package com.judopay.judokit.android.ui.editcard;

import android.view.View;

import androidx.fragment.app.Fragment;

public class EditCardFragment extends Fragment {
    /** Does nothing. */
    public static void a(EditCardFragment fragment, View view, boolean hasFocus) {
    }
}
