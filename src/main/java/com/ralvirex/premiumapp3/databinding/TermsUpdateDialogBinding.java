package com.ralvirex.premiumapp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralvirex.premiumapp3.R;

public final class TermsUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout termsUpdateCard;

  @NonNull
  public final TextView termsUpdateText;

  @NonNull
  public final Button termsUpdateAccept;

  private TermsUpdateDialogBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout termsUpdateCard, @NonNull TextView termsUpdateText, @NonNull Button termsUpdateAccept) {
    this.rootView = rootView;
    this.termsUpdateCard = termsUpdateCard;
    this.termsUpdateText = termsUpdateText;
    this.termsUpdateAccept = termsUpdateAccept;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.terms_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsUpdateDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.termsUpdateCard;
      LinearLayout termsUpdateCard = ViewBindings.findChildViewById(rootView, id);
      if (termsUpdateCard == null) {
        break missingId;
      }

      id = R.id.termsUpdateText;
      TextView termsUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (termsUpdateText == null) {
        break missingId;
      }

      id = R.id.termsUpdateAccept;
      Button termsUpdateAccept = ViewBindings.findChildViewById(rootView, id);
      if (termsUpdateAccept == null) {
        break missingId;
      }

      return new TermsUpdateDialogBinding((FrameLayout) rootView, termsUpdateCard, termsUpdateText, termsUpdateAccept);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
