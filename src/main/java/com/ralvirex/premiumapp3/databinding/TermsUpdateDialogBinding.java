package com.ralvirex.premiumapp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.ralvirex.premiumapp3.R;

public final class TermsUpdateDialogBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView termsUpdateText;
  public final Button termsUpdateAccept;

  private TermsUpdateDialogBinding(View root) {
    rootView = (LinearLayout) root;
    termsUpdateText = root.findViewById(R.id.termsUpdateText);
    termsUpdateAccept = root.findViewById(R.id.termsUpdateAccept);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TermsUpdateDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new TermsUpdateDialogBinding(inflater.inflate(R.layout.terms_update_dialog, parent, attachToParent));
  }
}
