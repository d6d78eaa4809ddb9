package com.ralvirex.premiumapp3.databinding;

import android.view.*;
import android.widget.*;
import androidx.viewbinding.ViewBinding;
import com.ralvirex.premiumapp3.R;

public final class BookingListBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final View bookingListProgress;
  public final TextView bookingListEmpty;
  public final Button bookingListRetry;
  public final LinearLayout bookingListItems;

  private BookingListBinding(View root) {
    rootView = (LinearLayout) root;
    bookingListProgress = root.findViewById(R.id.bookingListProgress);
    bookingListEmpty = root.findViewById(R.id.bookingListEmpty);
    bookingListRetry = root.findViewById(R.id.bookingListRetry);
    bookingListItems = root.findViewById(R.id.bookingListItems);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BookingListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new BookingListBinding(inflater.inflate(R.layout.booking_list, parent, attachToParent));
  }
}
