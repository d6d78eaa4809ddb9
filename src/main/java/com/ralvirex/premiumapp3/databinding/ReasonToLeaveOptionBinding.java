package com.ralvirex.premiumapp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.ralvirex.premiumapp3.R;

public final class ReasonToLeaveOptionBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final View reasonOptionCheck;
  public final TextView reasonOptionText;

  private ReasonToLeaveOptionBinding(View root) {
    rootView = (LinearLayout) root;
    reasonOptionCheck = root.findViewById(R.id.reasonOptionCheck);
    reasonOptionText = root.findViewById(R.id.reasonOptionText);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ReasonToLeaveOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new ReasonToLeaveOptionBinding(inflater.inflate(R.layout.reason_to_leave_option, parent, attachToParent));
  }
}
