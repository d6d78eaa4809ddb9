package com.ralvirex.premiumapp3.databinding;

import android.view.*;
import android.widget.*;
import com.ralvirex.premiumapp3.R;

public final class MinimumRequirementsBinding extends BaseBinding {
  public final Button seatsMinus;
  public final TextView seatsValue;
  public final Button seatsPlus;
  public final Button luggageMinus;
  public final TextView luggageValue;
  public final Button luggagePlus;
  public final Button requirementsSave;

  private MinimumRequirementsBinding(View root) {
    super(root);
    seatsMinus = root.findViewById(R.id.seatsMinus);
    seatsValue = root.findViewById(R.id.seatsValue);
    seatsPlus = root.findViewById(R.id.seatsPlus);
    luggageMinus = root.findViewById(R.id.luggageMinus);
    luggageValue = root.findViewById(R.id.luggageValue);
    luggagePlus = root.findViewById(R.id.luggagePlus);
    requirementsSave = root.findViewById(R.id.requirementsSave);
  }

  public static MinimumRequirementsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new MinimumRequirementsBinding(inflater.inflate(R.layout.minimum_requirements, parent, attachToParent));
  }
}
