package com.ralvirex.premiumapp3.databinding;

import android.view.*;
import android.webkit.WebView;
import android.widget.*;
import androidx.viewbinding.ViewBinding;
import com.ralvirex.premiumapp3.R;

public final class PayAtEndBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView price;
  public final ImageView driverImage;
  public final TextView vehicle;
  public final TextView destination;
  public final TextView paymentMethod;
  public final Button payButton;
  public final Button payInTaxi;
  public final ProgressBar progress;
  public final WebView threeDSecureView;

  private PayAtEndBinding(View root) {
    rootView = (LinearLayout) root;
    price = root.findViewById(R.id.price);
    driverImage = root.findViewById(R.id.driverImage);
    vehicle = root.findViewById(R.id.vehicle);
    destination = root.findViewById(R.id.destination);
    paymentMethod = root.findViewById(R.id.paymentMethod);
    payButton = root.findViewById(R.id.payButton);
    payInTaxi = root.findViewById(R.id.payInTaxi);
    progress = root.findViewById(R.id.progress);
    threeDSecureView = root.findViewById(R.id.threeDSecureView);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PayAtEndBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new PayAtEndBinding(inflater.inflate(R.layout.pay_at_end, parent, attachToParent));
  }
}
