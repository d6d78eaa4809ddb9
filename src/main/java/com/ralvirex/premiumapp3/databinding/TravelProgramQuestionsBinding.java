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

public final class TravelProgramQuestionsBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView questionText;
  @NonNull public final EditText answerInput;
  @NonNull public final TextView answerError;
  @NonNull public final MaterialCardView answerSubmit;
  @NonNull public final TextView answerSubmitTxt;

  private TravelProgramQuestionsBinding(@NonNull LinearLayout rootView, @NonNull TextView questionText, @NonNull EditText answerInput, @NonNull TextView answerError, @NonNull MaterialCardView answerSubmit, @NonNull TextView answerSubmitTxt) {
    this.rootView = rootView;
    this.questionText = questionText;
    this.answerInput = answerInput;
    this.answerError = answerError;
    this.answerSubmit = answerSubmit;
    this.answerSubmitTxt = answerSubmitTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelProgramQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelProgramQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_program_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelProgramQuestionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.questionText;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.answerInput;
      EditText answerInput = ViewBindings.findChildViewById(rootView, id);
      if (answerInput == null) {
        break missingId;
      }

      id = R.id.answerError;
      TextView answerError = ViewBindings.findChildViewById(rootView, id);
      if (answerError == null) {
        break missingId;
      }

      id = R.id.answerSubmit;
      MaterialCardView answerSubmit = ViewBindings.findChildViewById(rootView, id);
      if (answerSubmit == null) {
        break missingId;
      }

      id = R.id.answerSubmitTxt;
      TextView answerSubmitTxt = ViewBindings.findChildViewById(rootView, id);
      if (answerSubmitTxt == null) {
        break missingId;
      }

      return new TravelProgramQuestionsBinding((LinearLayout) rootView, questionText, answerInput, answerError, answerSubmit, answerSubmitTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
