package com.ralvirex.premiumapp3.databinding;

import android.view.*;
import androidx.viewbinding.ViewBinding;
import com.ralvirex.premiumapp3.R;

public final class PopUpFabBinding implements ViewBinding {
  private final View rootView;
  public final View popUpFirst;
  public final View popUpSecond;
  public final View fab;

  private PopUpFabBinding(View root) {
    rootView = root;
    popUpFirst = root.findViewById(R.id.popUpFirst);
    popUpSecond = root.findViewById(R.id.popUpSecond);
    fab = root.findViewById(R.id.fab);
  }

  public View getRoot() {
    return rootView;
  }

  public static PopUpFabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new PopUpFabBinding(inflater.inflate(R.layout.pop_up_fab, parent, attachToParent));
  }
}
