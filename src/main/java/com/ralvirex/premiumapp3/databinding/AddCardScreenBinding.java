package com.ralvirex.premiumapp3.databinding;

import android.view.*;
import android.webkit.WebView;
import android.widget.*;
import androidx.viewbinding.ViewBinding;
import com.ralvirex.premiumapp3.R;

public final class AddCardScreenBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final EditText cardNumber;
  public final EditText cardExpiry;
  public final EditText cardCv2;
  public final Button cardConfirm;
  public final ProgressBar cardProgress;
  public final WebView threeDSecureView;

  private AddCardScreenBinding(View root) {
    rootView = (LinearLayout) root;
    cardNumber = root.findViewById(R.id.cardNumber);
    cardExpiry = root.findViewById(R.id.cardExpiry);
    cardCv2 = root.findViewById(R.id.cardCv2);
    cardConfirm = root.findViewById(R.id.cardConfirm);
    cardProgress = root.findViewById(R.id.cardProgress);
    threeDSecureView = root.findViewById(R.id.threeDSecureView);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AddCardScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new AddCardScreenBinding(inflater.inflate(R.layout.add_card_screen, parent, attachToParent));
  }
}
