package com.ralvirex.premiumapp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralvirex.premiumapp3.R;

public final class ApplyRewardBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  @NonNull public final ProgressBar applyRewardLoading;
  @NonNull public final ApplyRewardValidBalanceScreenBinding validBalance;
  @NonNull public final ApplyRewardInvalidBalanceScreenBinding invalidBalance;

  private ApplyRewardBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar applyRewardLoading, @NonNull ApplyRewardValidBalanceScreenBinding validBalance, @NonNull ApplyRewardInvalidBalanceScreenBinding invalidBalance) {
    this.rootView = rootView;
    this.applyRewardLoading = applyRewardLoading;
    this.validBalance = validBalance;
    this.invalidBalance = invalidBalance;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.apply_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyRewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.applyRewardLoading;
      ProgressBar applyRewardLoading = ViewBindings.findChildViewById(rootView, id);
      if (applyRewardLoading == null) {
        break missingId;
      }

      id = R.id.validBalance;
      View validBalanceView = ViewBindings.findChildViewById(rootView, id);
      if (validBalanceView == null) {
        break missingId;
      }
      ApplyRewardValidBalanceScreenBinding validBalance = ApplyRewardValidBalanceScreenBinding.bind(validBalanceView);

      id = R.id.invalidBalance;
      View invalidBalanceView = ViewBindings.findChildViewById(rootView, id);
      if (invalidBalanceView == null) {
        break missingId;
      }
      ApplyRewardInvalidBalanceScreenBinding invalidBalance = ApplyRewardInvalidBalanceScreenBinding.bind(invalidBalanceView);

      return new ApplyRewardBinding((FrameLayout) rootView, applyRewardLoading, validBalance, invalidBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
