package com.ralvirex.premiumapp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvirex.premiumapp3.R;

/**
 * Holds the views of the favourites_list layout.
 */
public final class FavouritesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView empty;

  @NonNull
  public final Button add;

  private FavouritesListBinding(@NonNull View root) {
    rootView = (LinearLayout) root;
    count = root.findViewById(R.id.count);
    list = root.findViewById(R.id.list);
    empty = root.findViewById(R.id.empty);
    add = root.findViewById(R.id.add);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavouritesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.favourites_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavouritesListBinding bind(@NonNull View rootView) {
    return new FavouritesListBinding(rootView);
  }
}
