package com.ralvirex.premiumapp3.databinding;

import android.view.*;
import android.widget.*;
import androidx.viewbinding.ViewBinding;
import com.ralvirex.premiumapp3.R;

public final class AddPayPalRegisterCardBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final Button payPalAddCard;
  public final Button payPalAddAccount;
  public final ProgressBar payPalProgress;

  private AddPayPalRegisterCardBinding(View root) {
    rootView = (LinearLayout) root;
    payPalAddCard = root.findViewById(R.id.payPalAddCard);
    payPalAddAccount = root.findViewById(R.id.payPalAddAccount);
    payPalProgress = root.findViewById(R.id.payPalProgress);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AddPayPalRegisterCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new AddPayPalRegisterCardBinding(inflater.inflate(R.layout.add_pay_pal_register_card, parent, attachToParent));
  }
}
