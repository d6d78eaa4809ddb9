package com.ralvirex.premiumapp3.databinding;

import android.view.*;
import android.widget.*;
import androidx.viewbinding.ViewBinding;
import com.ralvirex.premiumapp3.R;

public final class BookingDetailsBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView bookingDetailsTitle;
  public final ImageView bookingDetailsDriverImage;
  public final TextView bookingDetailsDriver;
  public final Button bookingDetailsAction;
  public final Button bookingDetailsCancel;

  private BookingDetailsBinding(View root) {
    rootView = (LinearLayout) root;
    bookingDetailsTitle = root.findViewById(R.id.bookingDetailsTitle);
    bookingDetailsDriverImage = root.findViewById(R.id.bookingDetailsDriverImage);
    bookingDetailsDriver = root.findViewById(R.id.bookingDetailsDriver);
    bookingDetailsAction = root.findViewById(R.id.bookingDetailsAction);
    bookingDetailsCancel = root.findViewById(R.id.bookingDetailsCancel);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BookingDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new BookingDetailsBinding(inflater.inflate(R.layout.booking_details, parent, attachToParent));
  }
}
