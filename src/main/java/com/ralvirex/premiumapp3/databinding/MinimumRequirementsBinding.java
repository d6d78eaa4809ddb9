package com.ralvirex.premiumapp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.ralvirex.premiumapp3.R;

public final class MinimumRequirementsBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView seatsMinus;
  @NonNull public final TextView seatsValue;
  @NonNull public final TextView seatsPlus;
  @NonNull public final TextView luggageMinus;
  @NonNull public final TextView luggageValue;
  @NonNull public final TextView luggagePlus;
  @NonNull public final TextView requirementsReset;
  @NonNull public final MaterialCardView requirementsSave;
  @NonNull public final TextView requirementsSaveTxt;

  private MinimumRequirementsBinding(@NonNull LinearLayout rootView, @NonNull TextView seatsMinus, @NonNull TextView seatsValue, @NonNull TextView seatsPlus, @NonNull TextView luggageMinus, @NonNull TextView luggageValue, @NonNull TextView luggagePlus, @NonNull TextView requirementsReset, @NonNull MaterialCardView requirementsSave, @NonNull TextView requirementsSaveTxt) {
    this.rootView = rootView;
    this.seatsMinus = seatsMinus;
    this.seatsValue = seatsValue;
    this.seatsPlus = seatsPlus;
    this.luggageMinus = luggageMinus;
    this.luggageValue = luggageValue;
    this.luggagePlus = luggagePlus;
    this.requirementsReset = requirementsReset;
    this.requirementsSave = requirementsSave;
    this.requirementsSaveTxt = requirementsSaveTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinimumRequirementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinimumRequirementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.minimum_requirements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinimumRequirementsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.seatsMinus;
      TextView seatsMinus = ViewBindings.findChildViewById(rootView, id);
      if (seatsMinus == null) {
        break missingId;
      }

      id = R.id.seatsValue;
      TextView seatsValue = ViewBindings.findChildViewById(rootView, id);
      if (seatsValue == null) {
        break missingId;
      }

      id = R.id.seatsPlus;
      TextView seatsPlus = ViewBindings.findChildViewById(rootView, id);
      if (seatsPlus == null) {
        break missingId;
      }

      id = R.id.luggageMinus;
      TextView luggageMinus = ViewBindings.findChildViewById(rootView, id);
      if (luggageMinus == null) {
        break missingId;
      }

      id = R.id.luggageValue;
      TextView luggageValue = ViewBindings.findChildViewById(rootView, id);
      if (luggageValue == null) {
        break missingId;
      }

      id = R.id.luggagePlus;
      TextView luggagePlus = ViewBindings.findChildViewById(rootView, id);
      if (luggagePlus == null) {
        break missingId;
      }

      id = R.id.requirementsReset;
      TextView requirementsReset = ViewBindings.findChildViewById(rootView, id);
      if (requirementsReset == null) {
        break missingId;
      }

      id = R.id.requirementsSave;
      MaterialCardView requirementsSave = ViewBindings.findChildViewById(rootView, id);
      if (requirementsSave == null) {
        break missingId;
      }

      id = R.id.requirementsSaveTxt;
      TextView requirementsSaveTxt = ViewBindings.findChildViewById(rootView, id);
      if (requirementsSaveTxt == null) {
        break missingId;
      }

      return new MinimumRequirementsBinding((LinearLayout) rootView, seatsMinus, seatsValue, seatsPlus, luggageMinus, luggageValue, luggagePlus, requirementsReset, requirementsSave, requirementsSaveTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
