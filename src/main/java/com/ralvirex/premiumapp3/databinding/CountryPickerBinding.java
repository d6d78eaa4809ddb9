package com.ralvirex.premiumapp3.databinding;

import android.view.*;
import android.widget.*;
import androidx.viewbinding.ViewBinding;
import com.ralvirex.premiumapp3.R;

public final class CountryPickerBinding implements ViewBinding {
  private final View rootView;
  public final TextView countryTitle;
  public final ListView countryList;

  private CountryPickerBinding(View root) {
    rootView = root;
    countryTitle = root.findViewById(R.id.countryTitle);
    countryList = root.findViewById(R.id.countryList);
  }

  @Override public View getRoot() { return rootView; }

  public static CountryPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new CountryPickerBinding(inflater.inflate(R.layout.country_picker, parent, attachToParent));
  }
}
