package com.ralvirex.premiumapp3.databinding;

import android.view.*;
import android.widget.*;
import androidx.viewbinding.*;
import com.ralvirex.premiumapp3.R;

public final class EditFavouriteBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final EditText name;
  public final TextView address;
  public final Button save;
  public final Button delete;

  private EditFavouriteBinding(View root) {
    rootView = (LinearLayout) root;
    name = root.findViewById(R.id.name);
    address = root.findViewById(R.id.address);
    save = root.findViewById(R.id.save);
    delete = root.findViewById(R.id.delete);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static EditFavouriteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new EditFavouriteBinding(inflater.inflate(R.layout.edit_favourite, parent, attachToParent));
  }
}
