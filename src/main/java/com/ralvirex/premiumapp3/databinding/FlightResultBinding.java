package com.ralvirex.premiumapp3.databinding;

import android.view.View;
import android.widget.*;
import com.ralvirex.premiumapp3.R;

public final class FlightResultBinding extends BaseBinding {
  public final TextView txtAirline;
  public final TextView txtFlightNum;
  public final TextView txtDepartureAirport;
  public final TextView txtDepartureTime;
  public final TextView txtArrivalAirport;
  public final TextView txtArrivalTime;
  public final View vUnderline;

  private FlightResultBinding(View root) {
    super(root);
    txtAirline = root.findViewById(R.id.txtAirline);
    txtFlightNum = root.findViewById(R.id.txtFlightNum);
    txtDepartureAirport = root.findViewById(R.id.txtDepartureAirport);
    txtDepartureTime = root.findViewById(R.id.txtDepartureTime);
    txtArrivalAirport = root.findViewById(R.id.txtArrivalAirport);
    txtArrivalTime = root.findViewById(R.id.txtArrivalTime);
    vUnderline = root.findViewById(R.id.vUnderline);
  }

  public static FlightResultBinding bind(View root) {
    return new FlightResultBinding(root);
  }
}
