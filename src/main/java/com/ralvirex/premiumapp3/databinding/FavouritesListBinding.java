package com.ralvirex.premiumapp3.databinding;

import android.view.*;
import android.widget.*;
import androidx.recyclerview.widget.*;
import androidx.viewbinding.*;
import com.ralvirex.premiumapp3.R;

public final class FavouritesListBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final RecyclerView list;
  public final TextView empty;
  public final Button add;

  private FavouritesListBinding(View root) {
    rootView = (LinearLayout) root;
    list = root.findViewById(R.id.list);
    empty = root.findViewById(R.id.empty);
    add = root.findViewById(R.id.add);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FavouritesListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new FavouritesListBinding(inflater.inflate(R.layout.favourites_list, parent, attachToParent));
  }
}
