package com.ralvirex.premiumapp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvirex.premiumapp3.R;

/**
 * Holds the views of the booking_list layout.
 */
public final class BookingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar bookingListProgress;

  @NonNull
  public final TextView bookingListEmpty;

  @NonNull
  public final Button bookingListRetry;

  @NonNull
  public final LinearLayout bookingListItems;

  private BookingListBinding(@NonNull View root) {
    rootView = (LinearLayout) root;
    bookingListProgress = root.findViewById(R.id.bookingListProgress);
    bookingListEmpty = root.findViewById(R.id.bookingListEmpty);
    bookingListRetry = root.findViewById(R.id.bookingListRetry);
    bookingListItems = root.findViewById(R.id.bookingListItems);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.booking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingListBinding bind(@NonNull View rootView) {
    return new BookingListBinding(rootView);
  }
}
