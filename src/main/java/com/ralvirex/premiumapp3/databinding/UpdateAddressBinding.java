package com.ralvirex.premiumapp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvirex.premiumapp3.R;

/**
 * Holds the views of the update_address layout.
 */
public final class UpdateAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView stages;

  @NonNull
  public final EditText address;

  @NonNull
  public final EditText postcode;

  @NonNull
  public final Button search;

  @NonNull
  public final Button map;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView results;

  @NonNull
  public final RecyclerView recents;

  private UpdateAddressBinding(@NonNull View root) {
    rootView = (LinearLayout) root;
    title = root.findViewById(R.id.title);
    stages = root.findViewById(R.id.stages);
    address = root.findViewById(R.id.address);
    postcode = root.findViewById(R.id.postcode);
    search = root.findViewById(R.id.search);
    map = root.findViewById(R.id.map);
    progress = root.findViewById(R.id.progress);
    results = root.findViewById(R.id.results);
    recents = root.findViewById(R.id.recents);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.update_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateAddressBinding bind(@NonNull View rootView) {
    return new UpdateAddressBinding(rootView);
  }
}
