package com.ralvirex.premiumapp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.ralvirex.premiumapp3.R;

public final class TelephoneScreenBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView telephoneDescription;
  public final TextView dialCode;
  public final TextView telephoneInput;
  public final View telephoneConfirm;

  private TelephoneScreenBinding(View root) {
    rootView = (LinearLayout) root;
    telephoneDescription = root.findViewById(R.id.telephoneDescription);
    dialCode = root.findViewById(R.id.dialCode);
    telephoneInput = root.findViewById(R.id.telephoneInput);
    telephoneConfirm = root.findViewById(R.id.telephoneConfirm);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TelephoneScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new TelephoneScreenBinding(inflater.inflate(R.layout.telephone_screen, parent, attachToParent));
  }
}
