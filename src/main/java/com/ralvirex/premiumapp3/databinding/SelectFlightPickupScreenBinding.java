package com.ralvirex.premiumapp3.databinding;

import android.view.*;
import android.widget.*;
import com.google.android.material.card.MaterialCardView;
import com.ralvirex.premiumapp3.R;

public final class SelectFlightPickupScreenBinding extends BaseBinding {
  public final LinearLayout date;
  public final TextView dateValue;
  public final LinearLayout flight;
  public final AutoCompleteTextView txtFlightNumber;
  public final ImageView flightArrow;
  public final FlightResultBinding txtFlightResult;
  public final MaterialCardView selectFlightConfirm;
  public final TextView confirmFlightTxt;
  public final TextView orTimePickup;

  private SelectFlightPickupScreenBinding(View root) {
    super(root);
    date = root.findViewById(R.id.date);
    dateValue = root.findViewById(R.id.dateValue);
    flight = root.findViewById(R.id.flight);
    txtFlightNumber = root.findViewById(R.id.txtFlightNumber);
    flightArrow = root.findViewById(R.id.flightArrow);
    txtFlightResult = FlightResultBinding.bind(root.findViewById(R.id.txtFlightResult));
    selectFlightConfirm = root.findViewById(R.id.selectFlightConfirm);
    confirmFlightTxt = root.findViewById(R.id.confirmFlightTxt);
    orTimePickup = root.findViewById(R.id.orTimePickup);
  }

  public static SelectFlightPickupScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new SelectFlightPickupScreenBinding(inflater.inflate(R.layout.select_flight_pickup_screen, parent, attachToParent));
  }
}
