package com.ralvirex.premiumapp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.ralvirex.premiumapp3.R;

public final class PlaceBookingBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final ProgressBar placeBookingProgress;
  @NonNull public final TextView placeBookingStatus;
  @NonNull public final MaterialCardView placeBookingCancel;
  @NonNull public final TextView placeBookingCancelTxt;

  private PlaceBookingBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar placeBookingProgress, @NonNull TextView placeBookingStatus, @NonNull MaterialCardView placeBookingCancel, @NonNull TextView placeBookingCancelTxt) {
    this.rootView = rootView;
    this.placeBookingProgress = placeBookingProgress;
    this.placeBookingStatus = placeBookingStatus;
    this.placeBookingCancel = placeBookingCancel;
    this.placeBookingCancelTxt = placeBookingCancelTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.place_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceBookingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.placeBookingProgress;
      ProgressBar placeBookingProgress = ViewBindings.findChildViewById(rootView, id);
      if (placeBookingProgress == null) {
        break missingId;
      }

      id = R.id.placeBookingStatus;
      TextView placeBookingStatus = ViewBindings.findChildViewById(rootView, id);
      if (placeBookingStatus == null) {
        break missingId;
      }

      id = R.id.placeBookingCancel;
      MaterialCardView placeBookingCancel = ViewBindings.findChildViewById(rootView, id);
      if (placeBookingCancel == null) {
        break missingId;
      }

      id = R.id.placeBookingCancelTxt;
      TextView placeBookingCancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (placeBookingCancelTxt == null) {
        break missingId;
      }

      return new PlaceBookingBinding((LinearLayout) rootView, placeBookingProgress, placeBookingStatus, placeBookingCancel, placeBookingCancelTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
