package com.ralvirex.premiumapp3.databinding;

import android.view.*;
import android.widget.*;
import com.ralvirex.premiumapp3.R;

public final class BookingBinding extends BaseBinding {
  public final LinearLayout bookingPanel;
  public final TextView bookingPickup;
  public final TextView bookingDestination;
  public final TextView bookingPickupTime;
  public final TextView bookingFlight;
  public final TextView bookingRewards;
  public final LinearLayout bookingVehicles;
  public final TextView bookingPrice;
  public final TextView bookingPayment;
  public final TextView bookingNote;
  public final TextView bookingRequirements;
  public final TextView bookingTravelProgram;
  public final Button bookingConfirm;

  private BookingBinding(View root) {
    super(root);
    bookingPanel = root.findViewById(R.id.bookingPanel);
    bookingPickup = root.findViewById(R.id.bookingPickup);
    bookingDestination = root.findViewById(R.id.bookingDestination);
    bookingPickupTime = root.findViewById(R.id.bookingPickupTime);
    bookingFlight = root.findViewById(R.id.bookingFlight);
    bookingRewards = root.findViewById(R.id.bookingRewards);
    bookingVehicles = root.findViewById(R.id.bookingVehicles);
    bookingPrice = root.findViewById(R.id.bookingPrice);
    bookingPayment = root.findViewById(R.id.bookingPayment);
    bookingNote = root.findViewById(R.id.bookingNote);
    bookingRequirements = root.findViewById(R.id.bookingRequirements);
    bookingTravelProgram = root.findViewById(R.id.bookingTravelProgram);
    bookingConfirm = root.findViewById(R.id.bookingConfirm);
  }

  public static BookingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new BookingBinding(inflater.inflate(R.layout.booking, parent, attachToParent));
  }
}
