package com.ralvirex.premiumapp3.databinding;

import android.view.*;
import android.widget.*;
import androidx.viewbinding.ViewBinding;
import com.ralvirex.premiumapp3.R;

public final class ChangePasswordBinding implements ViewBinding {
  private final View rootView;
  public final TextView currentPassword;
  public final TextView newPassword;
  public final View passwordConfirm;

  private ChangePasswordBinding(View root) {
    rootView = root;
    currentPassword = root.findViewById(R.id.currentPassword);
    newPassword = root.findViewById(R.id.newPassword);
    passwordConfirm = root.findViewById(R.id.passwordConfirm);
  }

  @Override public View getRoot() { return rootView; }

  public static ChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new ChangePasswordBinding(inflater.inflate(R.layout.change_password, parent, attachToParent));
  }
}
