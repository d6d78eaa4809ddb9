package com.ralvirex.premiumapp3.databinding;

import android.view.*;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.ralvirex.premiumapp3.R;

public final class MapViewBinding implements ViewBinding {
  private final FrameLayout rootView;

  private MapViewBinding(View root) {
    rootView = (FrameLayout) root;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static MapViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new MapViewBinding(inflater.inflate(R.layout.map_view, parent, attachToParent));
  }
}
