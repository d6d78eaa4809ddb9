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
 * Holds the views of the landing_page layout.
 */
public final class LandingPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText loginEmail;

  @NonNull
  public final EditText loginPassword;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final Button forgotPasswordButton;

  @NonNull
  public final Button forgotEmailButton;

  private LandingPageBinding(@NonNull View root) {
    rootView = (LinearLayout) root;
    loginEmail = root.findViewById(R.id.loginEmail);
    loginPassword = root.findViewById(R.id.loginPassword);
    loginButton = root.findViewById(R.id.loginButton);
    registerButton = root.findViewById(R.id.registerButton);
    forgotPasswordButton = root.findViewById(R.id.forgotPasswordButton);
    forgotEmailButton = root.findViewById(R.id.forgotEmailButton);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.landing_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingPageBinding bind(@NonNull View rootView) {
    return new LandingPageBinding(rootView);
  }
}
