package com.ralvirex.premiumapp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.ralvirex.premiumapp3.R;

public final class ChangePasswordBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView currentPassword;
  public final TextView newPassword;
  public final TextView passwordError;
  public final View passwordConfirm;

  private ChangePasswordBinding(View root) {
    rootView = (LinearLayout) root;
    currentPassword = root.findViewById(R.id.currentPassword);
    newPassword = root.findViewById(R.id.newPassword);
    passwordError = root.findViewById(R.id.passwordError);
    passwordConfirm = root.findViewById(R.id.passwordConfirm);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new ChangePasswordBinding(inflater.inflate(R.layout.change_password, parent, attachToParent));
  }
}
