/*
 * Forwards observed payment state to five static methods on the select payment fragment, the
 * selector fixed at construction deciding the method and the cast.
 */
package com.ralvirex.premiumapp3.ui.fragments;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.Pair;

public final class SelectPaymentObserver implements Observer {
    public final int selector;
    public final SelectPaymentFragment fragment;

    public SelectPaymentObserver(SelectPaymentFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // 0 to 3 pick named branches, and any other value reaches onPaymentChanged with a Pair; 2
        // and 3 both take Boolean, so swapping them raises no exception.
        switch (selector) {
            case 0:
                SelectPaymentFragment.setPaymentMethods(fragment, (List) value);
                break;
            case 1:
                SelectPaymentFragment.setSelectedPayment(fragment, (Integer) value);
                break;
            case 2:
                SelectPaymentFragment.setPaymentEnabled(fragment, (Boolean) value);
                break;
            case 3:
                SelectPaymentFragment.setPaymentLoading(fragment, (Boolean) value);
                break;
            default:
                SelectPaymentFragment.onPaymentChanged(fragment, (Pair) value);
                break;
        }
    }
}
