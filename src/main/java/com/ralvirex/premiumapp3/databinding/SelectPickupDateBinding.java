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
import com.google.android.material.card.MaterialCardView;
import com.ralvirex.premiumapp3.R;

public final class SelectPickupDateBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView pickupDate;
  @NonNull public final TextView pickupTime;
  @NonNull public final MaterialCardView pickupDateConfirm;
  @NonNull public final TextView pickupDateConfirmTxt;
  @NonNull public final TextView pickupAsap;

  private SelectPickupDateBinding(@NonNull LinearLayout rootView, @NonNull TextView pickupDate, @NonNull TextView pickupTime, @NonNull MaterialCardView pickupDateConfirm, @NonNull TextView pickupDateConfirmTxt, @NonNull TextView pickupAsap) {
    this.rootView = rootView;
    this.pickupDate = pickupDate;
    this.pickupTime = pickupTime;
    this.pickupDateConfirm = pickupDateConfirm;
    this.pickupDateConfirmTxt = pickupDateConfirmTxt;
    this.pickupAsap = pickupAsap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPickupDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPickupDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_pickup_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPickupDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pickupDate;
      TextView pickupDate = ViewBindings.findChildViewById(rootView, id);
      if (pickupDate == null) {
        break missingId;
      }

      id = R.id.pickupTime;
      TextView pickupTime = ViewBindings.findChildViewById(rootView, id);
      if (pickupTime == null) {
        break missingId;
      }

      id = R.id.pickupDateConfirm;
      MaterialCardView pickupDateConfirm = ViewBindings.findChildViewById(rootView, id);
      if (pickupDateConfirm == null) {
        break missingId;
      }

      id = R.id.pickupDateConfirmTxt;
      TextView pickupDateConfirmTxt = ViewBindings.findChildViewById(rootView, id);
      if (pickupDateConfirmTxt == null) {
        break missingId;
      }

      id = R.id.pickupAsap;
      TextView pickupAsap = ViewBindings.findChildViewById(rootView, id);
      if (pickupAsap == null) {
        break missingId;
      }

      return new SelectPickupDateBinding((LinearLayout) rootView, pickupDate, pickupTime, pickupDateConfirm, pickupDateConfirmTxt, pickupAsap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
