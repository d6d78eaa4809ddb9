package com.ralvirex.premiumapp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.ralvirex.premiumapp3.R;

public final class ReasonForLeavingBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final LinearLayout reasonOptions;
  public final Button reasonContinue;

  private ReasonForLeavingBinding(View root) {
    rootView = (LinearLayout) root;
    reasonOptions = root.findViewById(R.id.reasonOptions);
    reasonContinue = root.findViewById(R.id.reasonContinue);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ReasonForLeavingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new ReasonForLeavingBinding(inflater.inflate(R.layout.reason_for_leaving, parent, attachToParent));
  }
}
