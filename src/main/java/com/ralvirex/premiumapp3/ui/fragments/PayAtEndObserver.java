/*
 * Relays values from PayAtEndFragment's many LiveData sources to its static handlers. The selector
 * passed at construction names the source, and the captured fragment goes with every call. Sources
 * include top padding, 3-D Secure page and state, price, loading flag, driver image, vehicle,
 * destination, payment method, display payment and three events with no payload.
 */
package com.ralvirex.premiumapp3.ui.fragments;

import android.graphics.Bitmap;

import androidx.lifecycle.Observer;

import com.ralvirex.premiumapp3.feeddata.ThreeDSecureResult;
import com.ralvirex.premiumapp3.viewmodels.PayAtEndViewModel;

import kotlin.Unit;

/**
 * Observer shared by PayAtEndFragment LiveData sources, picked by selector.
 */
public final class PayAtEndObserver implements Observer {
    public final int selector;
    public final PayAtEndFragment fragment;

    public PayAtEndObserver(PayAtEndFragment payAtEndFragment, int selector) {
        this.selector = selector;
        this.fragment = payAtEndFragment;
    }

    public final void onChanged(Object value) {
        // Mismatched values throw ClassCastException at delivery. Any id above 11, or below 0,
        // goes to onPaymentFailed.
        switch (this.selector) {
            case 0:
                PayAtEndFragment.applyTopPadding(this.fragment, (Integer) value);
                return;
            case 1:
                PayAtEndFragment.onThreeDSecurePageChanged(this.fragment, (ThreeDSecureResult.ThreeDSecurePage) value);
                return;
            case 2:
                // Price (2), vehicle (6), destination (7) and payment method (8) are all String,
                // so the casts cannot catch a source wired to the wrong one of these ids.
                PayAtEndFragment.setPrice(this.fragment, (String) value);
                return;
            case 3:
                PayAtEndFragment.onThreeDSStateChanged(this.fragment, (PayAtEndViewModel.ThreeDSState) value);
                return;
            case 4:
                PayAtEndFragment.setLoading(this.fragment, (Boolean) value);
                return;
            case 5:
                PayAtEndFragment.setDriverImage(this.fragment, (Bitmap) value);
                return;
            case 6:
                PayAtEndFragment.setVehicle(this.fragment, (String) value);
                return;
            case 7:
                PayAtEndFragment.setDestination(this.fragment, (String) value);
                return;
            case 8:
                PayAtEndFragment.setPaymentMethod(this.fragment, (String) value);
                return;
            case 9:
                PayAtEndFragment.onDisplayPaymentChanged(this.fragment, (PayAtEndViewModel.DisplayPayment) value);
                return;
            case 10:
                // Ids 10, 11 and the default carry only Unit, so mixing them up also raises no
                // exception.
                PayAtEndFragment.openApproval(this.fragment, (Unit) value);
                return;
            case 11:
                PayAtEndFragment.onHideKeyboard(this.fragment, (Unit) value);
                return;
            default:
                PayAtEndFragment.onPaymentFailed(this.fragment, (Unit) value);
                return;
        }
    }
}
