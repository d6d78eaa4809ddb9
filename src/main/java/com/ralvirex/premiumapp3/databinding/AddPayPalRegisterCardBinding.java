package com.ralvirex.premiumapp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvirex.premiumapp3.R;

/**
 * Holds the views of the add_pay_pal_register_card layout.
 */
public final class AddPayPalRegisterCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button payPalAddCard;

  @NonNull
  public final Button payPalAddAccount;

  @NonNull
  public final ProgressBar payPalProgress;

  private AddPayPalRegisterCardBinding(@NonNull View root) {
    rootView = (LinearLayout) root;
    payPalAddCard = root.findViewById(R.id.payPalAddCard);
    payPalAddAccount = root.findViewById(R.id.payPalAddAccount);
    payPalProgress = root.findViewById(R.id.payPalProgress);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPayPalRegisterCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_pay_pal_register_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPayPalRegisterCardBinding bind(@NonNull View rootView) {
    return new AddPayPalRegisterCardBinding(rootView);
  }
}
