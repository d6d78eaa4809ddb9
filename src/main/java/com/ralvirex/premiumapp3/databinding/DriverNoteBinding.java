package com.ralvirex.premiumapp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.ralvirex.premiumapp3.R;

public final class DriverNoteBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final EditText noteInput;
  @NonNull public final TextView noteCount;
  @NonNull public final TextView noteClear;
  @NonNull public final TextView noteError;
  @NonNull public final MaterialCardView noteSave;
  @NonNull public final TextView noteSaveTxt;

  private DriverNoteBinding(@NonNull LinearLayout rootView, @NonNull EditText noteInput, @NonNull TextView noteCount, @NonNull TextView noteClear, @NonNull TextView noteError, @NonNull MaterialCardView noteSave, @NonNull TextView noteSaveTxt) {
    this.rootView = rootView;
    this.noteInput = noteInput;
    this.noteCount = noteCount;
    this.noteClear = noteClear;
    this.noteError = noteError;
    this.noteSave = noteSave;
    this.noteSaveTxt = noteSaveTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.driver_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverNoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.noteInput;
      EditText noteInput = ViewBindings.findChildViewById(rootView, id);
      if (noteInput == null) {
        break missingId;
      }

      id = R.id.noteCount;
      TextView noteCount = ViewBindings.findChildViewById(rootView, id);
      if (noteCount == null) {
        break missingId;
      }

      id = R.id.noteClear;
      TextView noteClear = ViewBindings.findChildViewById(rootView, id);
      if (noteClear == null) {
        break missingId;
      }

      id = R.id.noteError;
      TextView noteError = ViewBindings.findChildViewById(rootView, id);
      if (noteError == null) {
        break missingId;
      }

      id = R.id.noteSave;
      MaterialCardView noteSave = ViewBindings.findChildViewById(rootView, id);
      if (noteSave == null) {
        break missingId;
      }

      id = R.id.noteSaveTxt;
      TextView noteSaveTxt = ViewBindings.findChildViewById(rootView, id);
      if (noteSaveTxt == null) {
        break missingId;
      }

      return new DriverNoteBinding((LinearLayout) rootView, noteInput, noteCount, noteClear, noteError, noteSave, noteSaveTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
