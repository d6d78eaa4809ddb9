package com.ralvirex.premiumapp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralvirex.premiumapp3.R;

public final class DrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout drawerHeader;

  @NonNull
  public final ImageView drawerAvatar;

  @NonNull
  public final ProgressBar drawerAvatarLoading;

  @NonNull
  public final TextView drawerTitle;

  @NonNull
  public final TextView drawerUserName;

  @NonNull
  public final RecyclerView drawerList;

  private DrawerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout drawerHeader, @NonNull ImageView drawerAvatar, @NonNull ProgressBar drawerAvatarLoading, @NonNull TextView drawerTitle, @NonNull TextView drawerUserName, @NonNull RecyclerView drawerList) {
    this.rootView = rootView;
    this.drawerHeader = drawerHeader;
    this.drawerAvatar = drawerAvatar;
    this.drawerAvatarLoading = drawerAvatarLoading;
    this.drawerTitle = drawerTitle;
    this.drawerUserName = drawerUserName;
    this.drawerList = drawerList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.drawerHeader;
      FrameLayout drawerHeader = ViewBindings.findChildViewById(rootView, id);
      if (drawerHeader == null) {
        break missingId;
      }

      id = R.id.drawerAvatar;
      ImageView drawerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (drawerAvatar == null) {
        break missingId;
      }

      id = R.id.drawerAvatarLoading;
      ProgressBar drawerAvatarLoading = ViewBindings.findChildViewById(rootView, id);
      if (drawerAvatarLoading == null) {
        break missingId;
      }

      id = R.id.drawerTitle;
      TextView drawerTitle = ViewBindings.findChildViewById(rootView, id);
      if (drawerTitle == null) {
        break missingId;
      }

      id = R.id.drawerUserName;
      TextView drawerUserName = ViewBindings.findChildViewById(rootView, id);
      if (drawerUserName == null) {
        break missingId;
      }

      id = R.id.drawerList;
      RecyclerView drawerList = ViewBindings.findChildViewById(rootView, id);
      if (drawerList == null) {
        break missingId;
      }

      return new DrawerBinding((LinearLayout) rootView, drawerHeader, drawerAvatar, drawerAvatarLoading, drawerTitle, drawerUserName, drawerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
