package com.ralvirex.premiumapp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvirex.premiumapp3.R;

/**
 * Holds the views of the credits_list layout; its rows are made in code.
 */
public final class CreditsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout creditsList;

  @NonNull
  public final Button creditsManage;

  private CreditsListBinding(@NonNull View root) {
    rootView = (LinearLayout) root;
    creditsList = root.findViewById(R.id.creditsList);
    creditsManage = root.findViewById(R.id.creditsManage);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.credits_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditsListBinding bind(@NonNull View rootView) {
    return new CreditsListBinding(rootView);
  }
}
