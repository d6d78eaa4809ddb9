package com.ralvirex.premiumapp3.databinding;

import android.view.*;
import android.widget.*;
import com.ralvirex.premiumapp3.R;

public final class SelectPickupDateBinding extends BaseBinding {
  public final TextView pickupDate;
  public final Button pickupDateConfirm;
  public final TextView pickupAsap;

  private SelectPickupDateBinding(View root) {
    super(root);
    pickupDate = root.findViewById(R.id.pickupDate);
    pickupDateConfirm = root.findViewById(R.id.pickupDateConfirm);
    pickupAsap = root.findViewById(R.id.pickupAsap);
  }

  public static SelectPickupDateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new SelectPickupDateBinding(inflater.inflate(R.layout.select_pickup_date, parent, attachToParent));
  }
}
