package com.ralvirex.premiumapp3.databinding;

import android.view.*;
import android.widget.*;
import androidx.viewbinding.ViewBinding;
import com.ralvirex.premiumapp3.R;

public final class GateScreenBinding implements ViewBinding {
  private final View rootView;
  public final TextView gateMessage;
  public final Button gateFirstButton;
  public final Button gateSecondButton;

  private GateScreenBinding(View root) {
    rootView = root;
    gateMessage = root.findViewById(R.id.gateMessage);
    gateFirstButton = root.findViewById(R.id.gateFirstButton);
    gateSecondButton = root.findViewById(R.id.gateSecondButton);
  }

  public View getRoot() {
    return rootView;
  }

  public static GateScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new GateScreenBinding(inflater.inflate(R.layout.gate_screen, parent, attachToParent));
  }
}
