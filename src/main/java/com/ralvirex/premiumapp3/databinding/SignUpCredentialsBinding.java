package com.ralvirex.premiumapp3.databinding;

import android.view.*;
import android.widget.*;
import androidx.viewbinding.ViewBinding;
import com.ralvirex.premiumapp3.R;

public final class SignUpCredentialsBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView credentialsEmail;
  public final TextView credentialsPassword;
  public final CompoundButton contractAccept;
  public final TextView credentialsNext;

  private SignUpCredentialsBinding(View root) {
    rootView = (LinearLayout) root;
    credentialsEmail = root.findViewById(R.id.credentialsEmail);
    credentialsPassword = root.findViewById(R.id.credentialsPassword);
    contractAccept = root.findViewById(R.id.contractAccept);
    credentialsNext = root.findViewById(R.id.credentialsNext);
  }

  @Override public LinearLayout getRoot() { return rootView; }

  public static SignUpCredentialsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new SignUpCredentialsBinding(inflater.inflate(R.layout.sign_up_credentials, parent, attachToParent));
  }
}
