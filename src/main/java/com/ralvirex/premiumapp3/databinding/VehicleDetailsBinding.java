package com.ralvirex.premiumapp3.databinding;

import android.view.*;
import android.widget.*;
import com.ralvirex.premiumapp3.R;

public final class VehicleDetailsBinding extends BaseBinding {
  public final ImageView vehicleImage;
  public final TextView vehicleName;
  public final TextView vehiclePrice;
  public final TextView vehicleDiscount;
  public final TextView vehicleEta;
  public final TextView vehicleSpecification;
  public final TextView vehicleCapacity;
  public final Button vehicleSelect;

  private VehicleDetailsBinding(View root) {
    super(root);
    vehicleImage = root.findViewById(R.id.vehicleImage);
    vehicleName = root.findViewById(R.id.vehicleName);
    vehiclePrice = root.findViewById(R.id.vehiclePrice);
    vehicleDiscount = root.findViewById(R.id.vehicleDiscount);
    vehicleEta = root.findViewById(R.id.vehicleEta);
    vehicleSpecification = root.findViewById(R.id.vehicleSpecification);
    vehicleCapacity = root.findViewById(R.id.vehicleCapacity);
    vehicleSelect = root.findViewById(R.id.vehicleSelect);
  }

  public static VehicleDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new VehicleDetailsBinding(inflater.inflate(R.layout.vehicle_details, parent, attachToParent));
  }
}
