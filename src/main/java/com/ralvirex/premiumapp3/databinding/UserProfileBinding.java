package com.ralvirex.premiumapp3.databinding;

import android.view.*;
import android.widget.*;
import androidx.viewbinding.ViewBinding;
import com.ralvirex.premiumapp3.R;

public final class UserProfileBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView profileImage;
  public final TextView profileName;
  public final View deleteAccount;

  private UserProfileBinding(View root) {
    rootView = (LinearLayout) root;
    profileImage = root.findViewById(R.id.profileImage);
    profileName = root.findViewById(R.id.profileName);
    deleteAccount = root.findViewById(R.id.deleteAccount);
  }

  @Override public LinearLayout getRoot() { return rootView; }

  public static UserProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new UserProfileBinding(inflater.inflate(R.layout.user_profile, parent, attachToParent));
  }
}
