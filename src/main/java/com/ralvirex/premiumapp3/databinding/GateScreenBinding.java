package com.ralvirex.premiumapp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.ralvirex.premiumapp3.R;

public final class GateScreenBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView gateTitle;
  public final TextView gateMessage;
  public final Button gateFirstButton;
  public final Button gateSecondButton;

  private GateScreenBinding(View root) {
    rootView = (LinearLayout) root;
    gateTitle = root.findViewById(R.id.gateTitle);
    gateMessage = root.findViewById(R.id.gateMessage);
    gateFirstButton = root.findViewById(R.id.gateFirstButton);
    gateSecondButton = root.findViewById(R.id.gateSecondButton);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static GateScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new GateScreenBinding(inflater.inflate(R.layout.gate_screen, parent, attachToParent));
  }
}
