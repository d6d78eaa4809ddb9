package com.ralvirex.premiumapp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvirex.premiumapp3.R;

/**
 * Holds the views of the current_location layout.
 */
public final class CurrentLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText pickup;

  @NonNull
  public final EditText destination;

  @NonNull
  public final Button stops;

  @NonNull
  public final ScrollView suggestionsPanel;

  @NonNull
  public final LinearLayout suggestions;

  @NonNull
  public final AddressSearchListItemBinding footer;

  private CurrentLocationBinding(@NonNull View root) {
    rootView = (LinearLayout) root;
    pickup = root.findViewById(R.id.pickup);
    destination = root.findViewById(R.id.destination);
    stops = root.findViewById(R.id.stops);
    suggestionsPanel = root.findViewById(R.id.suggestionsPanel);
    suggestions = root.findViewById(R.id.suggestions);
    footer = AddressSearchListItemBinding.bind(root.findViewById(R.id.footer));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrentLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.current_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrentLocationBinding bind(@NonNull View rootView) {
    return new CurrentLocationBinding(rootView);
  }
}
