package com.ralvirex.premiumapp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvirex.premiumapp3.R;

/**
 * Holds the views of the add_card_screen layout; the 3-D Secure page shows in its web view.
 */
public final class AddCardScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText cardNumber;

  @NonNull
  public final EditText cardExpiry;

  @NonNull
  public final EditText cardCv2;

  @NonNull
  public final Button cardConfirm;

  @NonNull
  public final ProgressBar cardProgress;

  @NonNull
  public final WebView threeDSecureView;

  private AddCardScreenBinding(@NonNull View root) {
    rootView = (LinearLayout) root;
    cardNumber = root.findViewById(R.id.cardNumber);
    cardExpiry = root.findViewById(R.id.cardExpiry);
    cardCv2 = root.findViewById(R.id.cardCv2);
    cardConfirm = root.findViewById(R.id.cardConfirm);
    cardProgress = root.findViewById(R.id.cardProgress);
    threeDSecureView = root.findViewById(R.id.threeDSecureView);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCardScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_card_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCardScreenBinding bind(@NonNull View rootView) {
    return new AddCardScreenBinding(rootView);
  }
}
