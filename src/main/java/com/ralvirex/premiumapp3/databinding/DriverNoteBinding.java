package com.ralvirex.premiumapp3.databinding;

import android.view.*;
import android.widget.*;
import com.ralvirex.premiumapp3.R;

public final class DriverNoteBinding extends BaseBinding {
  public final EditText noteInput;
  public final TextView noteCount;
  public final TextView noteClear;
  public final TextView noteError;
  public final Button noteSave;

  private DriverNoteBinding(View root) {
    super(root);
    noteInput = root.findViewById(R.id.noteInput);
    noteCount = root.findViewById(R.id.noteCount);
    noteClear = root.findViewById(R.id.noteClear);
    noteError = root.findViewById(R.id.noteError);
    noteSave = root.findViewById(R.id.noteSave);
  }

  public static DriverNoteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new DriverNoteBinding(inflater.inflate(R.layout.driver_note, parent, attachToParent));
  }
}
