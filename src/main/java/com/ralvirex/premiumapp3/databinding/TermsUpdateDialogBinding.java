package com.ralvirex.premiumapp3.databinding;

import android.view.*;
import android.widget.*;
import androidx.viewbinding.ViewBinding;
import com.ralvirex.premiumapp3.R;

public final class TermsUpdateDialogBinding implements ViewBinding {
  private final View rootView;
  public final TextView termsUpdateText;
  public final Button termsUpdateAccept;

  private TermsUpdateDialogBinding(View root) {
    rootView = root;
    termsUpdateText = root.findViewById(R.id.termsUpdateText);
    termsUpdateAccept = root.findViewById(R.id.termsUpdateAccept);
  }

  public View getRoot() {
    return rootView;
  }

  public static TermsUpdateDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new TermsUpdateDialogBinding(inflater.inflate(R.layout.terms_update_dialog, parent, attachToParent));
  }
}
