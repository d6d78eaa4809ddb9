package com.ralvirex.premiumapp3.databinding;

import android.view.*;
import android.widget.*;
import androidx.viewbinding.ViewBinding;
import com.ralvirex.premiumapp3.R;

public final class TelephoneScreenBinding implements ViewBinding {
  private final View rootView;
  public final TextView telephoneDescription;
  public final TextView dialCode;
  public final TextView telephoneInput;
  public final TextView codeInput;
  public final View telephoneConfirm;

  private TelephoneScreenBinding(View root) {
    rootView = root;
    telephoneDescription = root.findViewById(R.id.telephoneDescription);
    dialCode = root.findViewById(R.id.dialCode);
    telephoneInput = root.findViewById(R.id.telephoneInput);
    codeInput = root.findViewById(R.id.codeInput);
    telephoneConfirm = root.findViewById(R.id.telephoneConfirm);
  }

  @Override public View getRoot() { return rootView; }

  public static TelephoneScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new TelephoneScreenBinding(inflater.inflate(R.layout.telephone_screen, parent, attachToParent));
  }
}
