package com.ralvirex.premiumapp3.databinding;

import android.view.*;
import android.widget.*;
import androidx.recyclerview.widget.*;
import androidx.viewbinding.*;
import com.ralvirex.premiumapp3.R;

public final class UpdateAddressBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final RecyclerView stages;
  public final EditText address;
  public final EditText postcode;
  public final Button search;
  public final Button map;
  public final RecyclerView results;

  private UpdateAddressBinding(View root) {
    rootView = (LinearLayout) root;
    stages = root.findViewById(R.id.stages);
    address = root.findViewById(R.id.address);
    postcode = root.findViewById(R.id.postcode);
    search = root.findViewById(R.id.search);
    map = root.findViewById(R.id.map);
    results = root.findViewById(R.id.results);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static UpdateAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new UpdateAddressBinding(inflater.inflate(R.layout.update_address, parent, attachToParent));
  }
}
