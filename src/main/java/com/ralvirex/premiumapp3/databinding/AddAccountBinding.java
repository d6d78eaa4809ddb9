package com.ralvirex.premiumapp3.databinding;

import android.view.*;
import android.widget.*;
import androidx.viewbinding.ViewBinding;
import com.ralvirex.premiumapp3.R;

public final class AddAccountBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final EditText accountNumber;
  public final EditText accountPin;
  public final Button accountConfirm;
  public final ProgressBar accountProgress;

  private AddAccountBinding(View root) {
    rootView = (LinearLayout) root;
    accountNumber = root.findViewById(R.id.accountNumber);
    accountPin = root.findViewById(R.id.accountPin);
    accountConfirm = root.findViewById(R.id.accountConfirm);
    accountProgress = root.findViewById(R.id.accountProgress);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AddAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new AddAccountBinding(inflater.inflate(R.layout.add_account, parent, attachToParent));
  }
}
