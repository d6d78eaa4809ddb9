package com.ralvirex.premiumapp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvirex.premiumapp3.R;

/**
 * Holds the views of the booking_details layout, shared by the booking details and booking
 * confirmation screens.
 */
public final class BookingDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bookingDetailsTitle;

  @NonNull
  public final TextView bookingDetailsAddresses;

  @NonNull
  public final ImageView bookingDetailsDriverImage;

  @NonNull
  public final TextView bookingDetailsDriver;

  @NonNull
  public final TextView bookingDetailsVehicle;

  @NonNull
  public final TextView bookingDetailsLoyalty;

  @NonNull
  public final Button bookingDetailsAction;

  @NonNull
  public final Button bookingDetailsCancel;

  private BookingDetailsBinding(@NonNull View root) {
    rootView = (FrameLayout) root;
    bookingDetailsTitle = root.findViewById(R.id.bookingDetailsTitle);
    bookingDetailsAddresses = root.findViewById(R.id.bookingDetailsAddresses);
    bookingDetailsDriverImage = root.findViewById(R.id.bookingDetailsDriverImage);
    bookingDetailsDriver = root.findViewById(R.id.bookingDetailsDriver);
    bookingDetailsVehicle = root.findViewById(R.id.bookingDetailsVehicle);
    bookingDetailsLoyalty = root.findViewById(R.id.bookingDetailsLoyalty);
    bookingDetailsAction = root.findViewById(R.id.bookingDetailsAction);
    bookingDetailsCancel = root.findViewById(R.id.bookingDetailsCancel);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.booking_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingDetailsBinding bind(@NonNull View rootView) {
    return new BookingDetailsBinding(rootView);
  }
}
