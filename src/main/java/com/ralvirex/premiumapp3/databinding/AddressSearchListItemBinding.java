package com.ralvirex.premiumapp3.databinding;

import android.view.*;
import android.widget.*;
import androidx.viewbinding.*;
import com.ralvirex.premiumapp3.R;

public final class AddressSearchListItemBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView title;
  public final TextView subtitle;

  AddressSearchListItemBinding(View root) {
    rootView = (LinearLayout) root;
    title = root.findViewById(R.id.title);
    subtitle = root.findViewById(R.id.subtitle);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AddressSearchListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new AddressSearchListItemBinding(inflater.inflate(R.layout.address_search_list_item, parent, attachToParent));
  }
}
