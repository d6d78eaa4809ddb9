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
 * Holds the views of the change_password layout.
 */
public final class ChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText currentPassword;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final TextView passwordError;

  @NonNull
  public final Button passwordConfirm;

  private ChangePasswordBinding(@NonNull View root) {
    rootView = (LinearLayout) root;
    currentPassword = root.findViewById(R.id.currentPassword);
    newPassword = root.findViewById(R.id.newPassword);
    passwordError = root.findViewById(R.id.passwordError);
    passwordConfirm = root.findViewById(R.id.passwordConfirm);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordBinding bind(@NonNull View rootView) {
    return new ChangePasswordBinding(rootView);
  }
}
