package com.ralvirex.premiumapp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.ralvirex.premiumapp3.R;

public final class SelectFlightPickupScreenBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView txtSelectFlightTitleText;
  @NonNull public final MaterialCardView addFlightCard;
  @NonNull public final LinearLayout date;
  @NonNull public final TextView dateValue;
  @NonNull public final LinearLayout flight;
  @NonNull public final AutoCompleteTextView txtFlightNumber;
  @NonNull public final ImageView flightArrow;
  @NonNull public final FlightResultBinding txtFlightResult;
  @NonNull public final MaterialCardView selectFlightConfirm;
  @NonNull public final TextView confirmFlightTxt;
  @NonNull public final TextView orTime;
  @NonNull public final TextView orTimePickup;

  private SelectFlightPickupScreenBinding(@NonNull LinearLayout rootView, @NonNull TextView txtSelectFlightTitleText, @NonNull MaterialCardView addFlightCard, @NonNull LinearLayout date, @NonNull TextView dateValue, @NonNull LinearLayout flight, @NonNull AutoCompleteTextView txtFlightNumber, @NonNull ImageView flightArrow, @NonNull FlightResultBinding txtFlightResult, @NonNull MaterialCardView selectFlightConfirm, @NonNull TextView confirmFlightTxt, @NonNull TextView orTime, @NonNull TextView orTimePickup) {
    this.rootView = rootView;
    this.txtSelectFlightTitleText = txtSelectFlightTitleText;
    this.addFlightCard = addFlightCard;
    this.date = date;
    this.dateValue = dateValue;
    this.flight = flight;
    this.txtFlightNumber = txtFlightNumber;
    this.flightArrow = flightArrow;
    this.txtFlightResult = txtFlightResult;
    this.selectFlightConfirm = selectFlightConfirm;
    this.confirmFlightTxt = confirmFlightTxt;
    this.orTime = orTime;
    this.orTimePickup = orTimePickup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectFlightPickupScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectFlightPickupScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_flight_pickup_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectFlightPickupScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtSelectFlightTitleText;
      TextView txtSelectFlightTitleText = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectFlightTitleText == null) {
        break missingId;
      }

      id = R.id.addFlightCard;
      MaterialCardView addFlightCard = ViewBindings.findChildViewById(rootView, id);
      if (addFlightCard == null) {
        break missingId;
      }

      id = R.id.date;
      LinearLayout date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dateValue;
      TextView dateValue = ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      id = R.id.flight;
      LinearLayout flight = ViewBindings.findChildViewById(rootView, id);
      if (flight == null) {
        break missingId;
      }

      id = R.id.txtFlightNumber;
      AutoCompleteTextView txtFlightNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtFlightNumber == null) {
        break missingId;
      }

      id = R.id.flightArrow;
      ImageView flightArrow = ViewBindings.findChildViewById(rootView, id);
      if (flightArrow == null) {
        break missingId;
      }

      id = R.id.txtFlightResult;
      View txtFlightResultView = ViewBindings.findChildViewById(rootView, id);
      if (txtFlightResultView == null) {
        break missingId;
      }
      FlightResultBinding txtFlightResult = FlightResultBinding.bind(txtFlightResultView);

      id = R.id.selectFlightConfirm;
      MaterialCardView selectFlightConfirm = ViewBindings.findChildViewById(rootView, id);
      if (selectFlightConfirm == null) {
        break missingId;
      }

      id = R.id.confirmFlightTxt;
      TextView confirmFlightTxt = ViewBindings.findChildViewById(rootView, id);
      if (confirmFlightTxt == null) {
        break missingId;
      }

      id = R.id.orTime;
      TextView orTime = ViewBindings.findChildViewById(rootView, id);
      if (orTime == null) {
        break missingId;
      }

      id = R.id.orTimePickup;
      TextView orTimePickup = ViewBindings.findChildViewById(rootView, id);
      if (orTimePickup == null) {
        break missingId;
      }

      return new SelectFlightPickupScreenBinding((LinearLayout) rootView, txtSelectFlightTitleText, addFlightCard, date, dateValue, flight, txtFlightNumber, flightArrow, txtFlightResult, selectFlightConfirm, confirmFlightTxt, orTime, orTimePickup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
