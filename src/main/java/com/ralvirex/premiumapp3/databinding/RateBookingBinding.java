package com.ralvirex.premiumapp3.databinding;

import android.view.*;
import android.widget.*;
import androidx.viewbinding.ViewBinding;
import com.ralvirex.premiumapp3.R;

public final class RateBookingBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final Button rateBookingClose;
  public final LinearLayout rateBookingButtons;
  public final TextView rateBookingLabel;
  public final Button rateBookingSubmit;
  public final Button rateBookingSkip;

  private RateBookingBinding(View root) {
    rootView = (LinearLayout) root;
    rateBookingClose = root.findViewById(R.id.rateBookingClose);
    rateBookingButtons = root.findViewById(R.id.rateBookingButtons);
    rateBookingLabel = root.findViewById(R.id.rateBookingLabel);
    rateBookingSubmit = root.findViewById(R.id.rateBookingSubmit);
    rateBookingSkip = root.findViewById(R.id.rateBookingSkip);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RateBookingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new RateBookingBinding(inflater.inflate(R.layout.rate_booking, parent, attachToParent));
  }
}
