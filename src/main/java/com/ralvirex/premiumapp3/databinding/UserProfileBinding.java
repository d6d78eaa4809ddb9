package com.ralvirex.premiumapp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvirex.premiumapp3.R;

/**
 * Holds the views of the user_profile layout.
 */
public final class UserProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final Button changeFirstName;

  @NonNull
  public final Button changeLastName;

  @NonNull
  public final Button changeEmail;

  @NonNull
  public final Button changeTelephone;

  @NonNull
  public final Button changePassword;

  @NonNull
  public final Button deleteAccount;

  private UserProfileBinding(@NonNull View root) {
    rootView = (LinearLayout) root;
    profileImage = root.findViewById(R.id.profileImage);
    profileName = root.findViewById(R.id.profileName);
    changeFirstName = root.findViewById(R.id.changeFirstName);
    changeLastName = root.findViewById(R.id.changeLastName);
    changeEmail = root.findViewById(R.id.changeEmail);
    changeTelephone = root.findViewById(R.id.changeTelephone);
    changePassword = root.findViewById(R.id.changePassword);
    deleteAccount = root.findViewById(R.id.deleteAccount);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileBinding bind(@NonNull View rootView) {
    return new UserProfileBinding(rootView);
  }
}
