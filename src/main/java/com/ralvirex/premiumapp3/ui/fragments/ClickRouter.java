/*
 * Routes a view click to one of five static handlers spread over fragments and payment view
 * holders, picked by an integer fixed at construction. Each instance carries two untyped objects,
 * and onClick casts them to whatever its branch expects before forwarding them with the clicked
 * view.
 */
package com.ralvirex.premiumapp3.ui.fragments;

import android.view.View;

import com.ralvirex.premiumapp3.databinding.AddCardScreenBinding;
import com.ralvirex.premiumapp3.databinding.AddressSearchListItemBinding;
import com.ralvirex.premiumapp3.databinding.ChangePasswordBinding;
import com.ralvirex.premiumapp3.ui.fragments.registration.AddCardFragment;
import com.ralvirex.premiumapp3.ui.fragments.userprofile.ChangePasswordFragment;
import com.judopay.judokit.android.ui.editcard.adapter.ColorPickerItem;
import com.judopay.judokit.android.ui.editcard.adapter.ColorPickerViewHolder;
import com.judopay.judokit.android.ui.paymentmethods.adapter.model.IdealBankItem;
import com.judopay.judokit.android.ui.paymentmethods.adapter.viewholder.IdealBankItemViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared click listener; the selector picks which handler receives the two captured objects.
public final class ClickRouter implements View.OnClickListener {
    /**
     * Values 0 to 3 pick a named branch; any other value, negative ones included, lands in the
     * default branch.
     */
    public final int selector;
    public final Object target;
    public final Object source;

    /**
     * Pass target and source in the order the chosen branch casts them: for selector 1 the
     * fragment goes first and the binding second, while 0 and 2 expect the binding first. A
     * mismatch throws ClassCastException on the first click, not here.
     */
    public ClickRouter(Object target, Object source, int selector) {
        this.selector = selector;
        this.target = target;
        this.source = source;
    }

    @Override
    public final void onClick(View v) {
        switch (selector) {
            case 0:
                CurrentLocationFragment.onAddressItemClick((AddressSearchListItemBinding) target, (CurrentLocationFragment) source, v);
                break;
            case 1:
                AddCardFragment.onCardClick((AddCardFragment) target, (AddCardScreenBinding) source, v);
                break;
            case 2:
                ChangePasswordFragment.onPasswordClick((ChangePasswordBinding) target, (ChangePasswordFragment) source, v);
                break;
            case 3:
                ColorPickerViewHolder.a((Function1) target, (ColorPickerItem) source, v);
                break;
            default:
                IdealBankItemViewHolder.a((Function2) target, (IdealBankItem) source, v);
                break;
        }
    }
}
