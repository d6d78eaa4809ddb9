package com.ralvirex.premiumapp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvirex.premiumapp3.R;

/**
 * Holds the views of the country_picker layout.
 */
public final class CountryPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countryTitle;

  @NonNull
  public final EditText countrySearch;

  @NonNull
  public final ListView countryList;

  private CountryPickerBinding(@NonNull View root) {
    rootView = (LinearLayout) root;
    countryTitle = root.findViewById(R.id.countryTitle);
    countrySearch = root.findViewById(R.id.countrySearch);
    countryList = root.findViewById(R.id.countryList);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.country_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryPickerBinding bind(@NonNull View rootView) {
    return new CountryPickerBinding(rootView);
  }
}
