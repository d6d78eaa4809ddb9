package com.ralvirex.premiumapp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.ralvirex.premiumapp3.R;

public final class ChangeFieldBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView changeFieldInput;
  public final View changeFieldConfirm;

  private ChangeFieldBinding(View root) {
    rootView = (LinearLayout) root;
    changeFieldInput = root.findViewById(R.id.changeFieldInput);
    changeFieldConfirm = root.findViewById(R.id.changeFieldConfirm);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ChangeFieldBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new ChangeFieldBinding(inflater.inflate(R.layout.change_field, parent, attachToParent));
  }
}
