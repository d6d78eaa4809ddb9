package com.ralvirex.premiumapp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.ralvirex.premiumapp3.R;

public final class ChangeTelephoneBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView changeDialCode;
  public final TextView changeTelephoneInput;
  public final TextView changeCodeInput;
  public final View changeTelephoneConfirm;

  private ChangeTelephoneBinding(View root) {
    rootView = (LinearLayout) root;
    changeDialCode = root.findViewById(R.id.changeDialCode);
    changeTelephoneInput = root.findViewById(R.id.changeTelephoneInput);
    changeCodeInput = root.findViewById(R.id.changeCodeInput);
    changeTelephoneConfirm = root.findViewById(R.id.changeTelephoneConfirm);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ChangeTelephoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new ChangeTelephoneBinding(inflater.inflate(R.layout.change_telephone, parent, attachToParent));
  }
}
