package com.ralvirex.premiumapp3.databinding;

import android.view.*;
import android.widget.*;
import androidx.viewbinding.ViewBinding;
import com.ralvirex.premiumapp3.R;

public final class ChangeTelephoneBinding implements ViewBinding {
  private final View rootView;
  public final TextView changeDialCode;
  public final TextView changeTelephoneInput;
  public final TextView changeCodeInput;
  public final View changeTelephoneConfirm;

  private ChangeTelephoneBinding(View root) {
    rootView = root;
    changeDialCode = root.findViewById(R.id.changeDialCode);
    changeTelephoneInput = root.findViewById(R.id.changeTelephoneInput);
    changeCodeInput = root.findViewById(R.id.changeCodeInput);
    changeTelephoneConfirm = root.findViewById(R.id.changeTelephoneConfirm);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ChangeTelephoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new ChangeTelephoneBinding(inflater.inflate(R.layout.change_telephone, parent, attachToParent));
  }
}
