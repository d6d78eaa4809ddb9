package com.ralvirex.premiumapp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvirex.premiumapp3.R;

/**
 * Holds the views of the change_telephone layout.
 */
public final class ChangeTelephoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button changeDialCode;

  @NonNull
  public final EditText changeTelephoneInput;

  @NonNull
  public final EditText changeCodeInput;

  @NonNull
  public final Button changeTelephoneConfirm;

  private ChangeTelephoneBinding(@NonNull View root) {
    rootView = (LinearLayout) root;
    changeDialCode = root.findViewById(R.id.changeDialCode);
    changeTelephoneInput = root.findViewById(R.id.changeTelephoneInput);
    changeCodeInput = root.findViewById(R.id.changeCodeInput);
    changeTelephoneConfirm = root.findViewById(R.id.changeTelephoneConfirm);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeTelephoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.change_telephone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeTelephoneBinding bind(@NonNull View rootView) {
    return new ChangeTelephoneBinding(rootView);
  }
}
