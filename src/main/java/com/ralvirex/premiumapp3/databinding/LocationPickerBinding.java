package com.ralvirex.premiumapp3.databinding;

import android.view.*;
import android.widget.*;
import androidx.viewbinding.*;
import com.ralvirex.premiumapp3.R;

public final class LocationPickerBinding implements ViewBinding {
  private final FrameLayout rootView;
  public final TextView address;
  public final Button confirm;

  private LocationPickerBinding(View root) {
    rootView = (FrameLayout) root;
    address = root.findViewById(R.id.address);
    confirm = root.findViewById(R.id.confirm);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static LocationPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new LocationPickerBinding(inflater.inflate(R.layout.location_picker, parent, attachToParent));
  }
}
