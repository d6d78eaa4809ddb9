package com.ralvirex.premiumapp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralvirex.premiumapp3.R;

public final class GateScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gateTitle;

  @NonNull
  public final TextView gateMessage;

  @NonNull
  public final Button gateFirstButton;

  @NonNull
  public final Button gateSecondButton;

  private GateScreenBinding(@NonNull LinearLayout rootView, @NonNull TextView gateTitle, @NonNull TextView gateMessage, @NonNull Button gateFirstButton, @NonNull Button gateSecondButton) {
    this.rootView = rootView;
    this.gateTitle = gateTitle;
    this.gateMessage = gateMessage;
    this.gateFirstButton = gateFirstButton;
    this.gateSecondButton = gateSecondButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GateScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GateScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gate_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GateScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gateTitle;
      TextView gateTitle = ViewBindings.findChildViewById(rootView, id);
      if (gateTitle == null) {
        break missingId;
      }

      id = R.id.gateMessage;
      TextView gateMessage = ViewBindings.findChildViewById(rootView, id);
      if (gateMessage == null) {
        break missingId;
      }

      id = R.id.gateFirstButton;
      Button gateFirstButton = ViewBindings.findChildViewById(rootView, id);
      if (gateFirstButton == null) {
        break missingId;
      }

      id = R.id.gateSecondButton;
      Button gateSecondButton = ViewBindings.findChildViewById(rootView, id);
      if (gateSecondButton == null) {
        break missingId;
      }

      return new GateScreenBinding((LinearLayout) rootView, gateTitle, gateMessage, gateFirstButton, gateSecondButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
