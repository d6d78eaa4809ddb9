package com.ralvirex.premiumapp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralvirex.premiumapp3.R;

/**
 * Holds the views of the meeting_point layout.
 */
public final class MeetingPointBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final LottieAnimationView pin;

  @NonNull
  public final LinearLayout panel;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView description;

  @NonNull
  public final RecyclerView meetingPoints;

  @NonNull
  public final Button confirm;

  private MeetingPointBinding(@NonNull View root) {
    rootView = (FrameLayout) root;
    mapContainer = root.findViewById(R.id.mapContainer);
    pin = root.findViewById(R.id.pin);
    panel = root.findViewById(R.id.panel);
    address = root.findViewById(R.id.address);
    description = root.findViewById(R.id.description);
    meetingPoints = root.findViewById(R.id.meetingPoints);
    confirm = root.findViewById(R.id.confirm);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.meeting_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingPointBinding bind(@NonNull View rootView) {
    return new MeetingPointBinding(rootView);
  }
}
