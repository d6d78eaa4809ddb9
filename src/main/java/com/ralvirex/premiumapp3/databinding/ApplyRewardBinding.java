package com.ralvirex.premiumapp3.databinding;

import android.view.*;
import android.widget.*;
import androidx.viewbinding.ViewBinding;
import com.ralvirex.premiumapp3.R;

public final class ApplyRewardBinding implements ViewBinding {
  private final FrameLayout rootView;
  public final ProgressBar applyRewardLoading;
  public final ApplyRewardValidBalanceScreenBinding validBalance;
  public final ApplyRewardInvalidBalanceScreenBinding invalidBalance;

  private ApplyRewardBinding(View root) {
    rootView = (FrameLayout) root;
    applyRewardLoading = root.findViewById(R.id.applyRewardLoading);
    validBalance = ApplyRewardValidBalanceScreenBinding.bind(root.findViewById(R.id.validBalance));
    invalidBalance = ApplyRewardInvalidBalanceScreenBinding.bind(root.findViewById(R.id.invalidBalance));
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ApplyRewardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new ApplyRewardBinding(inflater.inflate(R.layout.apply_reward, parent, attachToParent));
  }
}
