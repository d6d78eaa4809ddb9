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
 * Holds the views of the forgot_password layout.
 */
public final class ForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText forgotEmail;

  @NonNull
  public final Button forgotConfirm;

  private ForgotPasswordBinding(@NonNull View root) {
    rootView = (LinearLayout) root;
    forgotEmail = root.findViewById(R.id.forgotEmail);
    forgotConfirm = root.findViewById(R.id.forgotConfirm);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordBinding bind(@NonNull View rootView) {
    return new ForgotPasswordBinding(rootView);
  }
}
