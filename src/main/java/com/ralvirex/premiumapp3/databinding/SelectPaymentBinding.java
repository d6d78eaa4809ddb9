package com.ralvirex.premiumapp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvirex.premiumapp3.R;

/**
 * Holds the views of the select_payment layout; the rows of paymentList are made in code.
 */
public final class SelectPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView defaultTitle;

  @NonNull
  public final TextView defaultDescription;

  @NonNull
  public final LinearLayout paymentList;

  @NonNull
  public final ProgressBar paymentProgress;

  @NonNull
  public final Button addCard;

  @NonNull
  public final Button addPayPal;

  @NonNull
  public final Button addAccount;

  private SelectPaymentBinding(@NonNull View root) {
    rootView = (LinearLayout) root;
    defaultTitle = root.findViewById(R.id.defaultTitle);
    defaultDescription = root.findViewById(R.id.defaultDescription);
    paymentList = root.findViewById(R.id.paymentList);
    paymentProgress = root.findViewById(R.id.paymentProgress);
    addCard = root.findViewById(R.id.addCard);
    addPayPal = root.findViewById(R.id.addPayPal);
    addAccount = root.findViewById(R.id.addAccount);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPaymentBinding bind(@NonNull View rootView) {
    return new SelectPaymentBinding(rootView);
  }
}
