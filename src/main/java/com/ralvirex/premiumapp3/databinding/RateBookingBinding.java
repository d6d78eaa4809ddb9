package com.ralvirex.premiumapp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvirex.premiumapp3.R;

/**
 * Holds the views of the rate_booking layout.
 */
public final class RateBookingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button rateBookingClose;

  @NonNull
  public final LinearLayout rateBookingButtons;

  @NonNull
  public final Button rateBookingLow;

  @NonNull
  public final Button rateBookingMid;

  @NonNull
  public final Button rateBookingHigh;

  @NonNull
  public final Button rateBookingTop;

  @NonNull
  public final TextView rateBookingLabel;

  @NonNull
  public final TextView rateBookingCount;

  @NonNull
  public final Button rateBookingSubmit;

  @NonNull
  public final Button rateBookingSkip;

  private RateBookingBinding(@NonNull View root) {
    rootView = (LinearLayout) root;
    rateBookingClose = root.findViewById(R.id.rateBookingClose);
    rateBookingButtons = root.findViewById(R.id.rateBookingButtons);
    rateBookingLow = root.findViewById(R.id.rateBookingLow);
    rateBookingMid = root.findViewById(R.id.rateBookingMid);
    rateBookingHigh = root.findViewById(R.id.rateBookingHigh);
    rateBookingTop = root.findViewById(R.id.rateBookingTop);
    rateBookingLabel = root.findViewById(R.id.rateBookingLabel);
    rateBookingCount = root.findViewById(R.id.rateBookingCount);
    rateBookingSubmit = root.findViewById(R.id.rateBookingSubmit);
    rateBookingSkip = root.findViewById(R.id.rateBookingSkip);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.rate_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateBookingBinding bind(@NonNull View rootView) {
    return new RateBookingBinding(rootView);
  }
}
