package com.ralvirex.premiumapp3.databinding;

import android.view.*;
import android.widget.*;
import androidx.viewbinding.ViewBinding;
import com.ralvirex.premiumapp3.R;

public final class ReasonForLeavingBinding implements ViewBinding {
  private final View rootView;
  public final LinearLayout reasonOptions;
  public final Button reasonContinue;

  private ReasonForLeavingBinding(View root) {
    rootView = root;
    reasonOptions = root.findViewById(R.id.reasonOptions);
    reasonContinue = root.findViewById(R.id.reasonContinue);
  }

  public View getRoot() {
    return rootView;
  }

  public static ReasonForLeavingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new ReasonForLeavingBinding(inflater.inflate(R.layout.reason_for_leaving, parent, attachToParent));
  }
}
