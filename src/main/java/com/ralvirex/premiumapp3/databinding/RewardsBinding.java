package com.ralvirex.premiumapp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralvirex.premiumapp3.R;

public final class RewardsBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final ProgressBar rewardsLoading;
  @NonNull public final LinearLayout rewardsContent;
  @NonNull public final TextView rewardsBalance;
  @NonNull public final ProgressBar rewardsProgress;
  @NonNull public final TextView rewardsMessage;
  @NonNull public final TextView rewardsInfo;

  private RewardsBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar rewardsLoading, @NonNull LinearLayout rewardsContent, @NonNull TextView rewardsBalance, @NonNull ProgressBar rewardsProgress, @NonNull TextView rewardsMessage, @NonNull TextView rewardsInfo) {
    this.rootView = rootView;
    this.rewardsLoading = rewardsLoading;
    this.rewardsContent = rewardsContent;
    this.rewardsBalance = rewardsBalance;
    this.rewardsProgress = rewardsProgress;
    this.rewardsMessage = rewardsMessage;
    this.rewardsInfo = rewardsInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rewardsLoading;
      ProgressBar rewardsLoading = ViewBindings.findChildViewById(rootView, id);
      if (rewardsLoading == null) {
        break missingId;
      }

      id = R.id.rewardsContent;
      LinearLayout rewardsContent = ViewBindings.findChildViewById(rootView, id);
      if (rewardsContent == null) {
        break missingId;
      }

      id = R.id.rewardsBalance;
      TextView rewardsBalance = ViewBindings.findChildViewById(rootView, id);
      if (rewardsBalance == null) {
        break missingId;
      }

      id = R.id.rewardsProgress;
      ProgressBar rewardsProgress = ViewBindings.findChildViewById(rootView, id);
      if (rewardsProgress == null) {
        break missingId;
      }

      id = R.id.rewardsMessage;
      TextView rewardsMessage = ViewBindings.findChildViewById(rootView, id);
      if (rewardsMessage == null) {
        break missingId;
      }

      id = R.id.rewardsInfo;
      TextView rewardsInfo = ViewBindings.findChildViewById(rootView, id);
      if (rewardsInfo == null) {
        break missingId;
      }

      return new RewardsBinding((LinearLayout) rootView, rewardsLoading, rewardsContent, rewardsBalance, rewardsProgress, rewardsMessage, rewardsInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
