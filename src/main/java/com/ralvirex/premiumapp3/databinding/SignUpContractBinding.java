package com.ralvirex.premiumapp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvirex.premiumapp3.R;

/**
 * Holds the views of the sign_up_contract layout.
 */
public final class SignUpContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contractText;

  @NonNull
  public final CheckBox contractAccept;

  @NonNull
  public final Button contractConfirm;

  private SignUpContractBinding(@NonNull View root) {
    rootView = (LinearLayout) root;
    contractText = root.findViewById(R.id.contractText);
    contractAccept = root.findViewById(R.id.contractAccept);
    contractConfirm = root.findViewById(R.id.contractConfirm);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignUpContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.sign_up_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignUpContractBinding bind(@NonNull View rootView) {
    return new SignUpContractBinding(rootView);
  }
}
