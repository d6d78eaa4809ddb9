package com.ralvirex.premiumapp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.ralvirex.premiumapp3.R;

public final class VehicleDetailsBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView vehicleImage;
  @NonNull public final TextView vehicleName;
  @NonNull public final TextView vehicleType;
  @NonNull public final TextView vehiclePrice;
  @NonNull public final ProgressBar vehicleQuoteLoading;
  @NonNull public final TextView vehicleDiscount;
  @NonNull public final TextView vehicleEta;
  @NonNull public final TextView vehicleSpecification;
  @NonNull public final TextView vehicleCapacity;
  @NonNull public final TextView vehicleError;
  @NonNull public final MaterialCardView vehicleSelect;
  @NonNull public final TextView vehicleSelectTxt;

  private VehicleDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView vehicleImage, @NonNull TextView vehicleName, @NonNull TextView vehicleType, @NonNull TextView vehiclePrice, @NonNull ProgressBar vehicleQuoteLoading, @NonNull TextView vehicleDiscount, @NonNull TextView vehicleEta, @NonNull TextView vehicleSpecification, @NonNull TextView vehicleCapacity, @NonNull TextView vehicleError, @NonNull MaterialCardView vehicleSelect, @NonNull TextView vehicleSelectTxt) {
    this.rootView = rootView;
    this.vehicleImage = vehicleImage;
    this.vehicleName = vehicleName;
    this.vehicleType = vehicleType;
    this.vehiclePrice = vehiclePrice;
    this.vehicleQuoteLoading = vehicleQuoteLoading;
    this.vehicleDiscount = vehicleDiscount;
    this.vehicleEta = vehicleEta;
    this.vehicleSpecification = vehicleSpecification;
    this.vehicleCapacity = vehicleCapacity;
    this.vehicleError = vehicleError;
    this.vehicleSelect = vehicleSelect;
    this.vehicleSelectTxt = vehicleSelectTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vehicle_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vehicleImage;
      ImageView vehicleImage = ViewBindings.findChildViewById(rootView, id);
      if (vehicleImage == null) {
        break missingId;
      }

      id = R.id.vehicleName;
      TextView vehicleName = ViewBindings.findChildViewById(rootView, id);
      if (vehicleName == null) {
        break missingId;
      }

      id = R.id.vehicleType;
      TextView vehicleType = ViewBindings.findChildViewById(rootView, id);
      if (vehicleType == null) {
        break missingId;
      }

      id = R.id.vehiclePrice;
      TextView vehiclePrice = ViewBindings.findChildViewById(rootView, id);
      if (vehiclePrice == null) {
        break missingId;
      }

      id = R.id.vehicleQuoteLoading;
      ProgressBar vehicleQuoteLoading = ViewBindings.findChildViewById(rootView, id);
      if (vehicleQuoteLoading == null) {
        break missingId;
      }

      id = R.id.vehicleDiscount;
      TextView vehicleDiscount = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDiscount == null) {
        break missingId;
      }

      id = R.id.vehicleEta;
      TextView vehicleEta = ViewBindings.findChildViewById(rootView, id);
      if (vehicleEta == null) {
        break missingId;
      }

      id = R.id.vehicleSpecification;
      TextView vehicleSpecification = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSpecification == null) {
        break missingId;
      }

      id = R.id.vehicleCapacity;
      TextView vehicleCapacity = ViewBindings.findChildViewById(rootView, id);
      if (vehicleCapacity == null) {
        break missingId;
      }

      id = R.id.vehicleError;
      TextView vehicleError = ViewBindings.findChildViewById(rootView, id);
      if (vehicleError == null) {
        break missingId;
      }

      id = R.id.vehicleSelect;
      MaterialCardView vehicleSelect = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSelect == null) {
        break missingId;
      }

      id = R.id.vehicleSelectTxt;
      TextView vehicleSelectTxt = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSelectTxt == null) {
        break missingId;
      }

      return new VehicleDetailsBinding((LinearLayout) rootView, vehicleImage, vehicleName, vehicleType, vehiclePrice, vehicleQuoteLoading, vehicleDiscount, vehicleEta, vehicleSpecification, vehicleCapacity, vehicleError, vehicleSelect, vehicleSelectTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
