package com.ralvirex.premiumapp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvirex.premiumapp3.R;

/**
 * Holds the views of the change_field layout.
 */
public final class ChangeFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText changeFieldInput;

  @NonNull
  public final Button changeFieldConfirm;

  private ChangeFieldBinding(@NonNull View root) {
    rootView = (LinearLayout) root;
    changeFieldInput = root.findViewById(R.id.changeFieldInput);
    changeFieldConfirm = root.findViewById(R.id.changeFieldConfirm);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.change_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeFieldBinding bind(@NonNull View rootView) {
    return new ChangeFieldBinding(rootView);
  }
}
