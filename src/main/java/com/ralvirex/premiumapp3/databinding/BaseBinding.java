package com.ralvirex.premiumapp3.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public abstract class BaseBinding implements ViewBinding {
  private final View rootView;

  BaseBinding(View root) {
    rootView = root;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
