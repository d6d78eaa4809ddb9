package com.ralvirex.premiumapp3.databinding;

import android.view.*;
import android.widget.*;
import androidx.viewbinding.ViewBinding;
import com.ralvirex.premiumapp3.R;

public final class LandingPageBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView loginEmail;
  public final TextView loginPassword;
  public final View loginButton;

  private LandingPageBinding(View root) {
    rootView = (LinearLayout) root;
    loginEmail = root.findViewById(R.id.loginEmail);
    loginPassword = root.findViewById(R.id.loginPassword);
    loginButton = root.findViewById(R.id.loginButton);
  }

  @Override public LinearLayout getRoot() { return rootView; }

  public static LandingPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new LandingPageBinding(inflater.inflate(R.layout.landing_page, parent, attachToParent));
  }
}
