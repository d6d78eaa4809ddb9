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

public final class TravelProgramBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView programCount;
  @NonNull public final LinearLayout programList;

  private TravelProgramBinding(@NonNull LinearLayout rootView, @NonNull TextView programCount, @NonNull LinearLayout programList) {
    this.rootView = rootView;
    this.programCount = programCount;
    this.programList = programList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelProgramBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.programCount;
      TextView programCount = ViewBindings.findChildViewById(rootView, id);
      if (programCount == null) {
        break missingId;
      }

      id = R.id.programList;
      LinearLayout programList = ViewBindings.findChildViewById(rootView, id);
      if (programList == null) {
        break missingId;
      }

      return new TravelProgramBinding((LinearLayout) rootView, programCount, programList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
