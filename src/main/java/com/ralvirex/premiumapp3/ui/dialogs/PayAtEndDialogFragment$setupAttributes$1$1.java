package com.ralvirex.premiumapp3.ui.dialogs;

import android.view.View;

public final class PayAtEndDialogFragment$setupAttributes$1$1 {
    private PayAtEndDialogFragment$setupAttributes$1$1() {
    }

    public static void handleConfirmClick(PayAtEndDialogFragment fragment, View view) {
        fragment.dismissAllowingStateLoss();
    }

    public static void handleBackgroundClick(PayAtEndDialogFragment fragment, View view) {
        fragment.dismissAllowingStateLoss();
    }
}
