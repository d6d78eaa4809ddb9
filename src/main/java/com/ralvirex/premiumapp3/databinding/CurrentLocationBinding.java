package com.ralvirex.premiumapp3.databinding;

import android.view.*;
import android.widget.*;
import androidx.viewbinding.*;
import com.ralvirex.premiumapp3.R;

public final class CurrentLocationBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final EditText pickup;
  public final EditText destination;
  public final Button stops;
  public final LinearLayout suggestions;
  public final AddressSearchListItemBinding footer;

  private CurrentLocationBinding(View root) {
    rootView = (LinearLayout) root;
    pickup = root.findViewById(R.id.pickup);
    destination = root.findViewById(R.id.destination);
    stops = root.findViewById(R.id.stops);
    suggestions = root.findViewById(R.id.suggestions);
    footer = new AddressSearchListItemBinding(root.findViewById(R.id.footer));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CurrentLocationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new CurrentLocationBinding(inflater.inflate(R.layout.current_location, parent, attachToParent));
  }
}
