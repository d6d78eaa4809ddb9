package com.ralvirex.premiumapp3.databinding;

import android.view.*;
import android.widget.*;
import androidx.viewbinding.ViewBinding;
import com.ralvirex.premiumapp3.R;

public final class LandingPageBinding implements ViewBinding {
  private final View rootView;
  public final TextView loginEmail;
  public final TextView loginPassword;
  public final View loginButton;
  public final View registerButton;
  public final View forgotPasswordButton;
  public final View forgotEmailButton;

  private LandingPageBinding(View root) {
    rootView = root;
    loginEmail = root.findViewById(R.id.loginEmail);
    loginPassword = root.findViewById(R.id.loginPassword);
    loginButton = root.findViewById(R.id.loginButton);
    registerButton = root.findViewById(R.id.registerButton);
    forgotPasswordButton = root.findViewById(R.id.forgotPasswordButton);
    forgotEmailButton = root.findViewById(R.id.forgotEmailButton);
  }

  @Override public View getRoot() { return rootView; }

  public static LandingPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new LandingPageBinding(inflater.inflate(R.layout.landing_page, parent, attachToParent));
  }
}
