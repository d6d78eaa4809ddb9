package com.ralvirex.premiumapp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvirex.premiumapp3.R;

/**
 * Holds the views of the edit_favourite layout.
 */
public final class EditFavouriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView address;

  @NonNull
  public final Button save;

  @NonNull
  public final Button delete;

  private EditFavouriteBinding(@NonNull View root) {
    rootView = (LinearLayout) root;
    title = root.findViewById(R.id.title);
    name = root.findViewById(R.id.name);
    address = root.findViewById(R.id.address);
    save = root.findViewById(R.id.save);
    delete = root.findViewById(R.id.delete);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFavouriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_favourite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFavouriteBinding bind(@NonNull View rootView) {
    return new EditFavouriteBinding(rootView);
  }
}
