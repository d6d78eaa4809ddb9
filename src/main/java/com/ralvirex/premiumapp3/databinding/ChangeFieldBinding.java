package com.ralvirex.premiumapp3.databinding;

import android.view.*;
import android.widget.*;
import androidx.viewbinding.ViewBinding;
import com.ralvirex.premiumapp3.R;

public final class ChangeFieldBinding implements ViewBinding {
  private final View rootView;
  public final TextView changeFieldInput;
  public final View changeFieldConfirm;

  private ChangeFieldBinding(View root) {
    rootView = root;
    changeFieldInput = root.findViewById(R.id.changeFieldInput);
    changeFieldConfirm = root.findViewById(R.id.changeFieldConfirm);
  }

  @Override public View getRoot() { return rootView; }

  public static ChangeFieldBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new ChangeFieldBinding(inflater.inflate(R.layout.change_field, parent, attachToParent));
  }
}
