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
 * Holds the views of the sign_up_credentials layout.
 */
public final class SignUpCredentialsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText credentialsEmail;

  @NonNull
  public final EditText credentialsPassword;

  @NonNull
  public final TextView credentialsError;

  @NonNull
  public final Button credentialsNext;

  private SignUpCredentialsBinding(@NonNull View root) {
    rootView = (LinearLayout) root;
    credentialsEmail = root.findViewById(R.id.credentialsEmail);
    credentialsPassword = root.findViewById(R.id.credentialsPassword);
    credentialsError = root.findViewById(R.id.credentialsError);
    credentialsNext = root.findViewById(R.id.credentialsNext);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignUpCredentialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.sign_up_credentials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignUpCredentialsBinding bind(@NonNull View rootView) {
    return new SignUpCredentialsBinding(rootView);
  }
}
