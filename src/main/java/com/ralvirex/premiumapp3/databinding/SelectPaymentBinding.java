package com.ralvirex.premiumapp3.databinding;

import android.view.*;
import android.widget.*;
import androidx.viewbinding.ViewBinding;
import com.ralvirex.premiumapp3.R;

public final class SelectPaymentBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView defaultPayment;
  public final RadioGroup paymentList;
  public final ProgressBar paymentProgress;
  public final Button addCard;
  public final Button addPayPal;
  public final Button addAccount;

  private SelectPaymentBinding(View root) {
    rootView = (LinearLayout) root;
    defaultPayment = root.findViewById(R.id.defaultPayment);
    paymentList = root.findViewById(R.id.paymentList);
    paymentProgress = root.findViewById(R.id.paymentProgress);
    addCard = root.findViewById(R.id.addCard);
    addPayPal = root.findViewById(R.id.addPayPal);
    addAccount = root.findViewById(R.id.addAccount);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SelectPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new SelectPaymentBinding(inflater.inflate(R.layout.select_payment, parent, attachToParent));
  }
}
