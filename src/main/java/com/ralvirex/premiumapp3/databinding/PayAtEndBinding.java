package com.ralvirex.premiumapp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvirex.premiumapp3.R;

/**
 * Holds the views of the pay_at_end layout.
 */
public final class PayAtEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView driverImage;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final TextView vehicle;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final Button payButton;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final WebView threeDSecureView;

  private PayAtEndBinding(@NonNull View root) {
    rootView = (LinearLayout) root;
    price = root.findViewById(R.id.price);
    driverImage = root.findViewById(R.id.driverImage);
    driverName = root.findViewById(R.id.driverName);
    vehicle = root.findViewById(R.id.vehicle);
    paymentMethod = root.findViewById(R.id.paymentMethod);
    payButton = root.findViewById(R.id.payButton);
    progress = root.findViewById(R.id.progress);
    threeDSecureView = root.findViewById(R.id.threeDSecureView);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayAtEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_at_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayAtEndBinding bind(@NonNull View rootView) {
    return new PayAtEndBinding(rootView);
  }
}
