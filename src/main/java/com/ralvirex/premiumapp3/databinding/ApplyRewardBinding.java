package com.ralvirex.premiumapp3.databinding;

import android.view.*;
import android.widget.*;
import com.ralvirex.premiumapp3.R;

public final class ApplyRewardBinding extends BaseBinding {
  public final ProgressBar applyRewardLoading;
  public final com.ralvirex.premiumapp3.ui.controls.PromoProgressBar applyRewardProgress;
  public final ApplyRewardValidBalanceScreenBinding validBalance;
  public final ApplyRewardInvalidBalanceScreenBinding invalidBalance;

  private ApplyRewardBinding(View root) {
    super(root);
    applyRewardLoading = root.findViewById(R.id.applyRewardLoading);
    applyRewardProgress = root.findViewById(R.id.applyRewardProgress);
    validBalance = ApplyRewardValidBalanceScreenBinding.bind(root.findViewById(R.id.validBalance));
    invalidBalance = ApplyRewardInvalidBalanceScreenBinding.bind(root.findViewById(R.id.invalidBalance));
  }

  public static ApplyRewardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new ApplyRewardBinding(inflater.inflate(R.layout.apply_reward, parent, attachToParent));
  }
}
