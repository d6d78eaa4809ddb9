package com.ralvirex.premiumapp3.databinding;

import android.view.*;
import android.widget.*;
import com.ralvirex.premiumapp3.R;

public final class RewardsBinding extends BaseBinding {
  public final ProgressBar rewardsLoading;
  public final LinearLayout rewardsContent;
  public final com.ralvirex.premiumapp3.ui.controls.ArchView rewardsArch;
  public final TextView rewardsBalance;
  public final ProgressBar rewardsProgress;
  public final TextView rewardsMessage;
  public final TextView rewardsInfo;
  public final LinearLayout rewardsTransactions;

  private RewardsBinding(View root) {
    super(root);
    rewardsLoading = root.findViewById(R.id.rewardsLoading);
    rewardsContent = root.findViewById(R.id.rewardsContent);
    rewardsArch = root.findViewById(R.id.rewardsArch);
    rewardsBalance = root.findViewById(R.id.rewardsBalance);
    rewardsProgress = root.findViewById(R.id.rewardsProgress);
    rewardsMessage = root.findViewById(R.id.rewardsMessage);
    rewardsInfo = root.findViewById(R.id.rewardsInfo);
    rewardsTransactions = root.findViewById(R.id.rewardsTransactions);
  }

  public static RewardsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new RewardsBinding(inflater.inflate(R.layout.rewards, parent, attachToParent));
  }
}
