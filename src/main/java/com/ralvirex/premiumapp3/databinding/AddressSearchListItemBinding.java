package com.ralvirex.premiumapp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvirex.premiumapp3.R;

/**
 * Holds the views of the address_search_list_item layout.
 */
public final class AddressSearchListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  private AddressSearchListItemBinding(@NonNull View root) {
    rootView = (LinearLayout) root;
    title = root.findViewById(R.id.title);
    subtitle = root.findViewById(R.id.subtitle);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressSearchListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.address_search_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressSearchListItemBinding bind(@NonNull View rootView) {
    return new AddressSearchListItemBinding(rootView);
  }
}
