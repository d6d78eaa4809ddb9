package com.ralvirex.premiumapp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralvirex.premiumapp3.R;

public final class PopUpFabBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView popUpFirst;
  public final TextView popUpSecond;
  public final FloatingActionButton fab;

  private PopUpFabBinding(View root) {
    rootView = (LinearLayout) root;
    popUpFirst = root.findViewById(R.id.popUpFirst);
    popUpSecond = root.findViewById(R.id.popUpSecond);
    fab = root.findViewById(R.id.fab);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopUpFabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new PopUpFabBinding(inflater.inflate(R.layout.pop_up_fab, parent, attachToParent));
  }
}
