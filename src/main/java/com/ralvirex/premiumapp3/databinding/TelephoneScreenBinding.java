package com.ralvirex.premiumapp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvirex.premiumapp3.R;

/**
 * Holds the views of the telephone_screen layout.
 */
public final class TelephoneScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView telephoneDescription;

  @NonNull
  public final Button dialCode;

  @NonNull
  public final EditText telephoneInput;

  @NonNull
  public final Button telephoneConfirm;

  private TelephoneScreenBinding(@NonNull View root) {
    rootView = (LinearLayout) root;
    telephoneDescription = root.findViewById(R.id.telephoneDescription);
    dialCode = root.findViewById(R.id.dialCode);
    telephoneInput = root.findViewById(R.id.telephoneInput);
    telephoneConfirm = root.findViewById(R.id.telephoneConfirm);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelephoneScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.telephone_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelephoneScreenBinding bind(@NonNull View rootView) {
    return new TelephoneScreenBinding(rootView);
  }
}
