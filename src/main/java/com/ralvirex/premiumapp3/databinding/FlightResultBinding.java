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
import com.ralvirex.premiumapp3.R;

public final class FlightResultBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView txtAirline;
  @NonNull public final TextView txtFlightNum;
  @NonNull public final TextView txtDepartureAirport;
  @NonNull public final TextView txtDepartureTime;
  @NonNull public final TextView txtArrivalAirport;
  @NonNull public final TextView txtArrivalTime;
  @NonNull public final View vUnderline;

  private FlightResultBinding(@NonNull LinearLayout rootView, @NonNull TextView txtAirline, @NonNull TextView txtFlightNum, @NonNull TextView txtDepartureAirport, @NonNull TextView txtDepartureTime, @NonNull TextView txtArrivalAirport, @NonNull TextView txtArrivalTime, @NonNull View vUnderline) {
    this.rootView = rootView;
    this.txtAirline = txtAirline;
    this.txtFlightNum = txtFlightNum;
    this.txtDepartureAirport = txtDepartureAirport;
    this.txtDepartureTime = txtDepartureTime;
    this.txtArrivalAirport = txtArrivalAirport;
    this.txtArrivalTime = txtArrivalTime;
    this.vUnderline = vUnderline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flight_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtAirline;
      TextView txtAirline = ViewBindings.findChildViewById(rootView, id);
      if (txtAirline == null) {
        break missingId;
      }

      id = R.id.txtFlightNum;
      TextView txtFlightNum = ViewBindings.findChildViewById(rootView, id);
      if (txtFlightNum == null) {
        break missingId;
      }

      id = R.id.txtDepartureAirport;
      TextView txtDepartureAirport = ViewBindings.findChildViewById(rootView, id);
      if (txtDepartureAirport == null) {
        break missingId;
      }

      id = R.id.txtDepartureTime;
      TextView txtDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDepartureTime == null) {
        break missingId;
      }

      id = R.id.txtArrivalAirport;
      TextView txtArrivalAirport = ViewBindings.findChildViewById(rootView, id);
      if (txtArrivalAirport == null) {
        break missingId;
      }

      id = R.id.txtArrivalTime;
      TextView txtArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (txtArrivalTime == null) {
        break missingId;
      }

      id = R.id.vUnderline;
      View vUnderline = ViewBindings.findChildViewById(rootView, id);
      if (vUnderline == null) {
        break missingId;
      }

      return new FlightResultBinding((LinearLayout) rootView, txtAirline, txtFlightNum, txtDepartureAirport, txtDepartureTime, txtArrivalAirport, txtArrivalTime, vUnderline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
