package com.ralvirex.premiumapp3.databinding;

import android.view.*;
import android.widget.*;
import androidx.viewbinding.ViewBinding;
import com.ralvirex.premiumapp3.R;

public final class NameScreenBinding implements ViewBinding {
  private final View rootView;
  public final TextView firstName;
  public final TextView lastName;
  public final View nameConfirm;

  private NameScreenBinding(View root) {
    rootView = root;
    firstName = root.findViewById(R.id.firstName);
    lastName = root.findViewById(R.id.lastName);
    nameConfirm = root.findViewById(R.id.nameConfirm);
  }

  @Override public View getRoot() { return rootView; }

  public static NameScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new NameScreenBinding(inflater.inflate(R.layout.name_screen, parent, attachToParent));
  }
}
