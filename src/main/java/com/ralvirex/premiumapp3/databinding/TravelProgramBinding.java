package com.ralvirex.premiumapp3.databinding;

import android.view.*;
import android.widget.*;
import com.ralvirex.premiumapp3.R;

public final class TravelProgramBinding extends BaseBinding {
  public final LinearLayout programList;

  private TravelProgramBinding(View root) {
    super(root);
    programList = root.findViewById(R.id.programList);
  }

  public static TravelProgramBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new TravelProgramBinding(inflater.inflate(R.layout.travel_program, parent, attachToParent));
  }
}
