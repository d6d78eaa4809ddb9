package com.ralvirex.premiumapp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.ralvirex.premiumapp3.R;

public final class UserProfileBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView profileImage;
  public final TextView profileName;
  public final View changeFirstName;
  public final View changeLastName;
  public final View changeEmail;
  public final View changeTelephone;
  public final View changePassword;
  public final View deleteAccount;

  private UserProfileBinding(View root) {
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
  public LinearLayout getRoot() {
    return rootView;
  }

  public static UserProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new UserProfileBinding(inflater.inflate(R.layout.user_profile, parent, attachToParent));
  }
}
