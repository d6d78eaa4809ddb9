package com.ralvirex.premiumapp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvirex.premiumapp3.R;

/**
 * Holds the views of the add_account layout.
 */
public final class AddAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText accountNumber;

  @NonNull
  public final EditText accountPin;

  @NonNull
  public final Button accountConfirm;

  @NonNull
  public final ProgressBar accountProgress;

  private AddAccountBinding(@NonNull View root) {
    rootView = (LinearLayout) root;
    accountNumber = root.findViewById(R.id.accountNumber);
    accountPin = root.findViewById(R.id.accountPin);
    accountConfirm = root.findViewById(R.id.accountConfirm);
    accountProgress = root.findViewById(R.id.accountProgress);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddAccountBinding bind(@NonNull View rootView) {
    return new AddAccountBinding(rootView);
  }
}
