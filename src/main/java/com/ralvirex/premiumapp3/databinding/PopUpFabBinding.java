package com.ralvirex.premiumapp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralvirex.premiumapp3.R;

public final class PopUpFabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popUpFirst;

  @NonNull
  public final TextView popUpSecond;

  @NonNull
  public final FloatingActionButton fab;

  private PopUpFabBinding(@NonNull LinearLayout rootView, @NonNull TextView popUpFirst, @NonNull TextView popUpSecond, @NonNull FloatingActionButton fab) {
    this.rootView = rootView;
    this.popUpFirst = popUpFirst;
    this.popUpSecond = popUpSecond;
    this.fab = fab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpFabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_up_fab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpFabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.popUpFirst;
      TextView popUpFirst = ViewBindings.findChildViewById(rootView, id);
      if (popUpFirst == null) {
        break missingId;
      }

      id = R.id.popUpSecond;
      TextView popUpSecond = ViewBindings.findChildViewById(rootView, id);
      if (popUpSecond == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      return new PopUpFabBinding((LinearLayout) rootView, popUpFirst, popUpSecond, fab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
