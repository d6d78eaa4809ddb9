package com.ralvirex.premiumapp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class BookingBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final LinearLayout bookingPanel;
  @NonNull public final TextView bookingPickupTime;
  @NonNull public final TextView bookingFlight;
  @NonNull public final FrameLayout promoChoiceContainer;
  @NonNull public final TextView bookingRewards;
  @NonNull public final MaterialCardView bookingVehicle;
  @NonNull public final ImageView bookingVehicleImage;
  @NonNull public final TextView bookingVehicleName;
  @NonNull public final ProgressBar bookingQuoteLoading;
  @NonNull public final TextView bookingPrice;
  @NonNull public final TextView bookingPayment;
  @NonNull public final TextView bookingNote;
  @NonNull public final TextView bookingRequirements;
  @NonNull public final TextView bookingTravelProgram;
  @NonNull public final MaterialCardView bookingConfirm;
  @NonNull public final TextView bookingConfirmTxt;

  private BookingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bookingPanel, @NonNull TextView bookingPickupTime, @NonNull TextView bookingFlight, @NonNull FrameLayout promoChoiceContainer, @NonNull TextView bookingRewards, @NonNull MaterialCardView bookingVehicle, @NonNull ImageView bookingVehicleImage, @NonNull TextView bookingVehicleName, @NonNull ProgressBar bookingQuoteLoading, @NonNull TextView bookingPrice, @NonNull TextView bookingPayment, @NonNull TextView bookingNote, @NonNull TextView bookingRequirements, @NonNull TextView bookingTravelProgram, @NonNull MaterialCardView bookingConfirm, @NonNull TextView bookingConfirmTxt) {
    this.rootView = rootView;
    this.bookingPanel = bookingPanel;
    this.bookingPickupTime = bookingPickupTime;
    this.bookingFlight = bookingFlight;
    this.promoChoiceContainer = promoChoiceContainer;
    this.bookingRewards = bookingRewards;
    this.bookingVehicle = bookingVehicle;
    this.bookingVehicleImage = bookingVehicleImage;
    this.bookingVehicleName = bookingVehicleName;
    this.bookingQuoteLoading = bookingQuoteLoading;
    this.bookingPrice = bookingPrice;
    this.bookingPayment = bookingPayment;
    this.bookingNote = bookingNote;
    this.bookingRequirements = bookingRequirements;
    this.bookingTravelProgram = bookingTravelProgram;
    this.bookingConfirm = bookingConfirm;
    this.bookingConfirmTxt = bookingConfirmTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bookingPanel;
      LinearLayout bookingPanel = ViewBindings.findChildViewById(rootView, id);
      if (bookingPanel == null) {
        break missingId;
      }

      id = R.id.bookingPickupTime;
      TextView bookingPickupTime = ViewBindings.findChildViewById(rootView, id);
      if (bookingPickupTime == null) {
        break missingId;
      }

      id = R.id.bookingFlight;
      TextView bookingFlight = ViewBindings.findChildViewById(rootView, id);
      if (bookingFlight == null) {
        break missingId;
      }

      id = R.id.promoChoiceContainer;
      FrameLayout promoChoiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoChoiceContainer == null) {
        break missingId;
      }

      id = R.id.bookingRewards;
      TextView bookingRewards = ViewBindings.findChildViewById(rootView, id);
      if (bookingRewards == null) {
        break missingId;
      }

      id = R.id.bookingVehicle;
      MaterialCardView bookingVehicle = ViewBindings.findChildViewById(rootView, id);
      if (bookingVehicle == null) {
        break missingId;
      }

      id = R.id.bookingVehicleImage;
      ImageView bookingVehicleImage = ViewBindings.findChildViewById(rootView, id);
      if (bookingVehicleImage == null) {
        break missingId;
      }

      id = R.id.bookingVehicleName;
      TextView bookingVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (bookingVehicleName == null) {
        break missingId;
      }

      id = R.id.bookingQuoteLoading;
      ProgressBar bookingQuoteLoading = ViewBindings.findChildViewById(rootView, id);
      if (bookingQuoteLoading == null) {
        break missingId;
      }

      id = R.id.bookingPrice;
      TextView bookingPrice = ViewBindings.findChildViewById(rootView, id);
      if (bookingPrice == null) {
        break missingId;
      }

      id = R.id.bookingPayment;
      TextView bookingPayment = ViewBindings.findChildViewById(rootView, id);
      if (bookingPayment == null) {
        break missingId;
      }

      id = R.id.bookingNote;
      TextView bookingNote = ViewBindings.findChildViewById(rootView, id);
      if (bookingNote == null) {
        break missingId;
      }

      id = R.id.bookingRequirements;
      TextView bookingRequirements = ViewBindings.findChildViewById(rootView, id);
      if (bookingRequirements == null) {
        break missingId;
      }

      id = R.id.bookingTravelProgram;
      TextView bookingTravelProgram = ViewBindings.findChildViewById(rootView, id);
      if (bookingTravelProgram == null) {
        break missingId;
      }

      id = R.id.bookingConfirm;
      MaterialCardView bookingConfirm = ViewBindings.findChildViewById(rootView, id);
      if (bookingConfirm == null) {
        break missingId;
      }

      id = R.id.bookingConfirmTxt;
      TextView bookingConfirmTxt = ViewBindings.findChildViewById(rootView, id);
      if (bookingConfirmTxt == null) {
        break missingId;
      }

      return new BookingBinding((LinearLayout) rootView, bookingPanel, bookingPickupTime, bookingFlight, promoChoiceContainer, bookingRewards, bookingVehicle, bookingVehicleImage, bookingVehicleName, bookingQuoteLoading, bookingPrice, bookingPayment, bookingNote, bookingRequirements, bookingTravelProgram, bookingConfirm, bookingConfirmTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
