package com.ralvirex.premiumapp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralvirex.premiumapp3.R;

public final class ReasonToLeaveOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View reasonOptionCheck;

  @NonNull
  public final TextView reasonOptionText;

  private ReasonToLeaveOptionBinding(@NonNull LinearLayout rootView, @NonNull View reasonOptionCheck, @NonNull TextView reasonOptionText) {
    this.rootView = rootView;
    this.reasonOptionCheck = reasonOptionCheck;
    this.reasonOptionText = reasonOptionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReasonToLeaveOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReasonToLeaveOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reason_to_leave_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReasonToLeaveOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.reasonOptionCheck;
      View reasonOptionCheck = ViewBindings.findChildViewById(rootView, id);
      if (reasonOptionCheck == null) {
        break missingId;
      }

      id = R.id.reasonOptionText;
      TextView reasonOptionText = ViewBindings.findChildViewById(rootView, id);
      if (reasonOptionText == null) {
        break missingId;
      }

      return new ReasonToLeaveOptionBinding((LinearLayout) rootView, reasonOptionCheck, reasonOptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
