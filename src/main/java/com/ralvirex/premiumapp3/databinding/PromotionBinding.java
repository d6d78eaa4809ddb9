package com.ralvirex.premiumapp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.ralvirex.premiumapp3.R;

public final class PromotionBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView promoTitle;
  @NonNull public final MaterialCardView promoCard;
  @NonNull public final MaterialCardView promoContainer;
  @NonNull public final EditText promoCodeInput;
  @NonNull public final ImageView promoClear;
  @NonNull public final MaterialCardView promoConfirm;
  @NonNull public final TextView promoConfirmTxt;
  @NonNull public final TextView promoRemove;

  private PromotionBinding(@NonNull LinearLayout rootView, @NonNull TextView promoTitle, @NonNull MaterialCardView promoCard, @NonNull MaterialCardView promoContainer, @NonNull EditText promoCodeInput, @NonNull ImageView promoClear, @NonNull MaterialCardView promoConfirm, @NonNull TextView promoConfirmTxt, @NonNull TextView promoRemove) {
    this.rootView = rootView;
    this.promoTitle = promoTitle;
    this.promoCard = promoCard;
    this.promoContainer = promoContainer;
    this.promoCodeInput = promoCodeInput;
    this.promoClear = promoClear;
    this.promoConfirm = promoConfirm;
    this.promoConfirmTxt = promoConfirmTxt;
    this.promoRemove = promoRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.promoTitle;
      TextView promoTitle = ViewBindings.findChildViewById(rootView, id);
      if (promoTitle == null) {
        break missingId;
      }

      id = R.id.promoCard;
      MaterialCardView promoCard = ViewBindings.findChildViewById(rootView, id);
      if (promoCard == null) {
        break missingId;
      }

      id = R.id.promoContainer;
      MaterialCardView promoContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoContainer == null) {
        break missingId;
      }

      id = R.id.promoCodeInput;
      EditText promoCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeInput == null) {
        break missingId;
      }

      id = R.id.promoClear;
      ImageView promoClear = ViewBindings.findChildViewById(rootView, id);
      if (promoClear == null) {
        break missingId;
      }

      id = R.id.promoConfirm;
      MaterialCardView promoConfirm = ViewBindings.findChildViewById(rootView, id);
      if (promoConfirm == null) {
        break missingId;
      }

      id = R.id.promoConfirmTxt;
      TextView promoConfirmTxt = ViewBindings.findChildViewById(rootView, id);
      if (promoConfirmTxt == null) {
        break missingId;
      }

      id = R.id.promoRemove;
      TextView promoRemove = ViewBindings.findChildViewById(rootView, id);
      if (promoRemove == null) {
        break missingId;
      }

      return new PromotionBinding((LinearLayout) rootView, promoTitle, promoCard, promoContainer, promoCodeInput, promoClear, promoConfirm, promoConfirmTxt, promoRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
