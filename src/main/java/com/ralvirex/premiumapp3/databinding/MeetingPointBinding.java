package com.ralvirex.premiumapp3.databinding;

import android.view.*;
import android.widget.*;
import androidx.recyclerview.widget.*;
import androidx.viewbinding.*;
import com.airbnb.lottie.*;
import com.ralvirex.premiumapp3.R;

public final class MeetingPointBinding implements ViewBinding {
  private final FrameLayout rootView;
  public final LottieAnimationView pin;
  public final LinearLayout panel;
  public final TextView address;
  public final TextView description;
  public final RecyclerView meetingPoints;
  public final Button confirm;

  private MeetingPointBinding(View root) {
    rootView = (FrameLayout) root;
    pin = root.findViewById(R.id.pin);
    panel = root.findViewById(R.id.panel);
    address = root.findViewById(R.id.address);
    description = root.findViewById(R.id.description);
    meetingPoints = root.findViewById(R.id.meetingPoints);
    confirm = root.findViewById(R.id.confirm);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static MeetingPointBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new MeetingPointBinding(inflater.inflate(R.layout.meeting_point, parent, attachToParent));
  }
}
