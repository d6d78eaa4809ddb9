package com.ralvirex.premiumapp3.databinding;

import android.view.*;
import android.widget.*;
import androidx.viewbinding.ViewBinding;
import com.ralvirex.premiumapp3.R;

public final class ReasonToLeaveOptionBinding implements ViewBinding {
  private final View rootView;
  public final View reasonOptionCheck;
  public final TextView reasonOptionText;

  private ReasonToLeaveOptionBinding(View root) {
    rootView = root;
    reasonOptionCheck = root.findViewById(R.id.reasonOptionCheck);
    reasonOptionText = root.findViewById(R.id.reasonOptionText);
  }

  public View getRoot() {
    return rootView;
  }

  public static ReasonToLeaveOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new ReasonToLeaveOptionBinding(inflater.inflate(R.layout.reason_to_leave_option, parent, attachToParent));
  }
}
