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
 * Holds the views of the validation_code layout.
 */
public final class ValidationCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeDescription;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final Button codeConfirm;

  private ValidationCodeBinding(@NonNull View root) {
    rootView = (LinearLayout) root;
    codeDescription = root.findViewById(R.id.codeDescription);
    codeInput = root.findViewById(R.id.codeInput);
    codeConfirm = root.findViewById(R.id.codeConfirm);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValidationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.validation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidationCodeBinding bind(@NonNull View rootView) {
    return new ValidationCodeBinding(rootView);
  }
}
