package com.ralvirex.premiumapp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralvirex.premiumapp3.R;

public final class ReasonForLeavingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout reasonOptions;

  @NonNull
  public final Button reasonContinue;

  private ReasonForLeavingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout reasonOptions, @NonNull Button reasonContinue) {
    this.rootView = rootView;
    this.reasonOptions = reasonOptions;
    this.reasonContinue = reasonContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReasonForLeavingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReasonForLeavingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reason_for_leaving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReasonForLeavingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.reasonOptions;
      LinearLayout reasonOptions = ViewBindings.findChildViewById(rootView, id);
      if (reasonOptions == null) {
        break missingId;
      }

      id = R.id.reasonContinue;
      Button reasonContinue = ViewBindings.findChildViewById(rootView, id);
      if (reasonContinue == null) {
        break missingId;
      }

      return new ReasonForLeavingBinding((LinearLayout) rootView, reasonOptions, reasonContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
