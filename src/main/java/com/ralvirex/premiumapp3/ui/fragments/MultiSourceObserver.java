/*
 * Observer for handlers that need two captured objects besides the emitted value. The selector
 * decides how the untyped first and second fields are cast and which static handler receives the
 * value. Its routes cover credits, map padding, a vehicle bitmap, the add-card state and a Judo
 * payment result.
 */
package com.ralvirex.premiumapp3.ui.fragments;

import android.graphics.Bitmap;

import androidx.lifecycle.Observer;

import com.ralvirex.premiumapp3.ui.fragments.registration.AddCardFragment;
import com.ralvirex.premiumapp3.viewmodels.CreditsListViewModel;
import com.ralvirex.premiumapp3.viewmodels.MapViewModel;
import com.ralvirex.premiumapp3.viewmodels.VehicleDetailViewModel;
import com.ralvirex.premiumapp3.viewmodels.registration.AddCardViewModel;
import com.judopay.judokit.android.Judo;
import com.judopay.judokit.android.JudoActivity;
import com.judopay.judokit.android.model.JudoPaymentResult;

import java.util.List;

public final class MultiSourceObserver implements Observer {
    public final int selector;
    public final Object first;
    public final Object second;

    /**
     * first and second have no meaning of their own; their required types come entirely from the
     * selector chosen here.
     */
    public MultiSourceObserver(Object first, Object second, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    public final void onChanged(Object value) {
        switch (this.selector) {
            case 0:
                // Case 0 expects the credits fragment and its view model.
                CreditsListFragment.onCreditsChanged((CreditsListFragment) this.first, (CreditsListViewModel) this.second, (List) value);
                return;
            case 1:
                MapViewFragment.onPaddingChanged((MapViewFragment) this.first, (MapViewModel) this.second, (MapViewModel.Padding) value);
                return;
            case 2:
                // Here the order is reversed: first must be the view model and second the
                // fragment, or the casts throw ClassCastException.
                VehicleDetailsFragment.onBitmapChanged((VehicleDetailViewModel) this.first, (VehicleDetailsFragment) this.second, (Bitmap) value);
                return;
            case 3:
                // first is the add-card fragment and second a card detail object, not a view
                // model.
                AddCardFragment.onStateChanged((AddCardFragment) this.first, (AddCardViewModel.CardDetail) this.second, (AddCardViewModel.State) value);
                return;
            default:
                // Every id above 3, and any negative id, expects a Judo object and a JudoActivity
                // and passes a payment result.
                JudoActivity.d((Judo) this.first, (JudoActivity) this.second, (JudoPaymentResult) value);
                return;
        }
    }
}
