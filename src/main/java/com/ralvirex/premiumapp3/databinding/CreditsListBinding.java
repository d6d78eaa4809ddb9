package com.ralvirex.premiumapp3.databinding;

import android.view.*;
import android.widget.*;
import androidx.viewbinding.ViewBinding;
import com.ralvirex.premiumapp3.R;

public final class CreditsListBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final LinearLayout creditsList;
  public final Button creditsManage;

  private CreditsListBinding(View root) {
    rootView = (LinearLayout) root;
    creditsList = root.findViewById(R.id.creditsList);
    creditsManage = root.findViewById(R.id.creditsManage);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CreditsListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new CreditsListBinding(inflater.inflate(R.layout.credits_list, parent, attachToParent));
  }
}
