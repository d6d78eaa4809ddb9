package com.ralvirex.premiumapp3.databinding;

import android.view.*;
import android.widget.*;
import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBinding;
import com.ralvirex.premiumapp3.R;

public final class LoadingBinding implements ViewBinding {
  private final View rootView;
  public final ImageView loadingLogo;
  public final LottieAnimationView loadingAnimation;
  public final TextView loadingTitle;

  private LoadingBinding(View root) {
    rootView = root;
    loadingLogo = root.findViewById(R.id.loadingLogo);
    loadingAnimation = root.findViewById(R.id.loadingAnimation);
    loadingTitle = root.findViewById(R.id.loadingTitle);
  }

  public View getRoot() {
    return rootView;
  }

  public static LoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new LoadingBinding(inflater.inflate(R.layout.loading, parent, attachToParent));
  }
}
