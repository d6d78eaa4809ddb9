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
 * Holds the views of the name_screen layout.
 */
public final class NameScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final Button nameConfirm;

  private NameScreenBinding(@NonNull View root) {
    rootView = (LinearLayout) root;
    firstName = root.findViewById(R.id.firstName);
    lastName = root.findViewById(R.id.lastName);
    nameConfirm = root.findViewById(R.id.nameConfirm);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NameScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.name_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NameScreenBinding bind(@NonNull View rootView) {
    return new NameScreenBinding(rootView);
  }
}
