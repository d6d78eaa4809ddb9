package com.ralvirex.premiumapp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.ralvirex.premiumapp3.R;

public final class SignUpContractBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final CompoundButton contractAccept;
  public final View contractConfirm;

  private SignUpContractBinding(View root) {
    rootView = (LinearLayout) root;
    contractAccept = root.findViewById(R.id.contractAccept);
    contractConfirm = root.findViewById(R.id.contractConfirm);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SignUpContractBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new SignUpContractBinding(inflater.inflate(R.layout.sign_up_contract, parent, attachToParent));
  }
}
