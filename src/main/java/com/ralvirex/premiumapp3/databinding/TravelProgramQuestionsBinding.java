package com.ralvirex.premiumapp3.databinding;

import android.view.*;
import android.widget.*;
import androidx.viewbinding.ViewBinding;
import com.ralvirex.premiumapp3.R;

public final class TravelProgramQuestionsBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView questionText;
  public final EditText answerInput;
  public final TextView answerError;
  public final Button answerSubmit;

  private TravelProgramQuestionsBinding(View root) {
    rootView = (LinearLayout) root;
    questionText = root.findViewById(R.id.questionText);
    answerInput = root.findViewById(R.id.answerInput);
    answerError = root.findViewById(R.id.answerError);
    answerSubmit = root.findViewById(R.id.answerSubmit);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TravelProgramQuestionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new TravelProgramQuestionsBinding(inflater.inflate(R.layout.travel_program_questions, parent, attachToParent));
  }
}
