package com.ralvirex.premiumapp3.ui.fragments;

import android.graphics.Bitmap;

import androidx.lifecycle.Observer;

import com.ralvirex.premiumapp3.feeddata.ThreeDSecureResult;
import com.ralvirex.premiumapp3.viewmodels.PayAtEndViewModel;

import kotlin.Unit;

/**
 * Observer shared by PayAtEndFragment LiveData sources, picked by classId.
 */
public final class PayAtEndObserver implements Observer {
    public final int classId;
    public final PayAtEndFragment fragment;

    public PayAtEndObserver(PayAtEndFragment payAtEndFragment, int i) {
        this.classId = i;
        this.fragment = payAtEndFragment;
    }

    /**
     * Four String ids and three Unit ids share types, so a mixed-up id reaches the wrong handler
     * with no cast error. Ids of 12 or more go to the third Unit handler.
     */
    public final void onChanged(Object obj) {
        switch (this.classId) {
            case 0:
                PayAtEndFragment.onIntegerChanged(this.fragment, (Integer) obj);
                return;
            case 1:
                PayAtEndFragment.onThreeDSecurePageChanged(this.fragment, (ThreeDSecureResult.ThreeDSecurePage) obj);
                return;
            case 2:
                PayAtEndFragment.onFirstStringChanged(this.fragment, (String) obj);
                return;
            case 3:
                PayAtEndFragment.onThreeDSStateChanged(this.fragment, (PayAtEndViewModel.ThreeDSState) obj);
                return;
            case 4:
                PayAtEndFragment.onBooleanChanged(this.fragment, (Boolean) obj);
                return;
            case 5:
                PayAtEndFragment.onBitmapChanged(this.fragment, (Bitmap) obj);
                return;
            case 6:
                PayAtEndFragment.onSecondStringChanged(this.fragment, (String) obj);
                return;
            case 7:
                PayAtEndFragment.onThirdStringChanged(this.fragment, (String) obj);
                return;
            case 8:
                PayAtEndFragment.onFourthStringChanged(this.fragment, (String) obj);
                return;
            case 9:
                PayAtEndFragment.onDisplayPaymentChanged(this.fragment, (PayAtEndViewModel.DisplayPayment) obj);
                return;
            case 10:
                PayAtEndFragment.onFirstUnitEvent(this.fragment, (Unit) obj);
                return;
            case 11:
                PayAtEndFragment.onSecondUnitEvent(this.fragment, (Unit) obj);
                return;
            default:
                PayAtEndFragment.onThirdUnitEvent(this.fragment, (Unit) obj);
                return;
        }
    }
}
