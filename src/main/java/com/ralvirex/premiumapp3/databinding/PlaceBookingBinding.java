package com.ralvirex.premiumapp3.databinding;

import android.view.*;
import android.widget.*;
import com.ralvirex.premiumapp3.R;

public final class PlaceBookingBinding extends BaseBinding {
  public final ProgressBar placeBookingProgress;
  public final TextView placeBookingStatus;
  public final Button placeBookingCancel;

  private PlaceBookingBinding(View root) {
    super(root);
    placeBookingProgress = root.findViewById(R.id.placeBookingProgress);
    placeBookingStatus = root.findViewById(R.id.placeBookingStatus);
    placeBookingCancel = root.findViewById(R.id.placeBookingCancel);
  }

  public static PlaceBookingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new PlaceBookingBinding(inflater.inflate(R.layout.place_booking, parent, attachToParent));
  }
}
