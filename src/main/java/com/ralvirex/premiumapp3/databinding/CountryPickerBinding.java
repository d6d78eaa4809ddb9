package com.ralvirex.premiumapp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.ralvirex.premiumapp3.R;

public final class CountryPickerBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView countryTitle;
  public final TextView countrySearch;
  public final ListView countryList;

  private CountryPickerBinding(View root) {
    rootView = (LinearLayout) root;
    countryTitle = root.findViewById(R.id.countryTitle);
    countrySearch = root.findViewById(R.id.countrySearch);
    countryList = root.findViewById(R.id.countryList);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CountryPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new CountryPickerBinding(inflater.inflate(R.layout.country_picker, parent, attachToParent));
  }
}
