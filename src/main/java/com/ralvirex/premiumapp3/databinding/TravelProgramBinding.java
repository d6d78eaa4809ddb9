package com.ralvirex.premiumapp3.databinding;

import android.view.*;
import android.widget.*;
import androidx.viewbinding.ViewBinding;
import com.ralvirex.premiumapp3.R;

public final class TravelProgramBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final LinearLayout programList;

  private TravelProgramBinding(View root) {
    rootView = (LinearLayout) root;
    programList = root.findViewById(R.id.programList);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TravelProgramBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new TravelProgramBinding(inflater.inflate(R.layout.travel_program, parent, attachToParent));
  }
}
