package com.ralvirex.premiumapp3.databinding;

import android.view.*;
import android.widget.*;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.ralvirex.premiumapp3.R;

public final class DrawerBinding implements ViewBinding {
  private final View rootView;
  public final ImageView drawerAvatar;
  public final TextView drawerTitle;
  public final TextView drawerUserName;
  public final RecyclerView drawerList;

  private DrawerBinding(View root) {
    rootView = root;
    drawerAvatar = root.findViewById(R.id.drawerAvatar);
    drawerTitle = root.findViewById(R.id.drawerTitle);
    drawerUserName = root.findViewById(R.id.drawerUserName);
    drawerList = root.findViewById(R.id.drawerList);
  }

  public View getRoot() {
    return rootView;
  }

  public static DrawerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new DrawerBinding(inflater.inflate(R.layout.drawer, parent, attachToParent));
  }
}
