package com.ralvirex.premiumapp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.ralvirex.premiumapp3.R;

public final class SignUpCredentialsBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView credentialsEmail;
  public final TextView credentialsPassword;
  public final TextView credentialsError;
  public final CompoundButton contractAccept;
  public final View credentialsNext;

  private SignUpCredentialsBinding(View root) {
    rootView = (LinearLayout) root;
    credentialsEmail = root.findViewById(R.id.credentialsEmail);
    credentialsPassword = root.findViewById(R.id.credentialsPassword);
    credentialsError = root.findViewById(R.id.credentialsError);
    contractAccept = root.findViewById(R.id.contractAccept);
    credentialsNext = root.findViewById(R.id.credentialsNext);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SignUpCredentialsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new SignUpCredentialsBinding(inflater.inflate(R.layout.sign_up_credentials, parent, attachToParent));
  }
}
