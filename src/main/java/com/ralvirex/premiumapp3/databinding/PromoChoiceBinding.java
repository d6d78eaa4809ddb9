package com.ralvirex.premiumapp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.ralvirex.premiumapp3.R;

public final class PromoChoiceBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  @NonNull public final MaterialCardView promoChoiceCard;
  @NonNull public final TextView promoChoiceTitle;
  @NonNull public final TextView promoChoiceCode;
  @NonNull public final ImageView promoChoiceClose;

  private PromoChoiceBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView promoChoiceCard, @NonNull TextView promoChoiceTitle, @NonNull TextView promoChoiceCode, @NonNull ImageView promoChoiceClose) {
    this.rootView = rootView;
    this.promoChoiceCard = promoChoiceCard;
    this.promoChoiceTitle = promoChoiceTitle;
    this.promoChoiceCode = promoChoiceCode;
    this.promoChoiceClose = promoChoiceClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.promo_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoChoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.promoChoiceCard;
      MaterialCardView promoChoiceCard = ViewBindings.findChildViewById(rootView, id);
      if (promoChoiceCard == null) {
        break missingId;
      }

      id = R.id.promoChoiceTitle;
      TextView promoChoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (promoChoiceTitle == null) {
        break missingId;
      }

      id = R.id.promoChoiceCode;
      TextView promoChoiceCode = ViewBindings.findChildViewById(rootView, id);
      if (promoChoiceCode == null) {
        break missingId;
      }

      id = R.id.promoChoiceClose;
      ImageView promoChoiceClose = ViewBindings.findChildViewById(rootView, id);
      if (promoChoiceClose == null) {
        break missingId;
      }

      return new PromoChoiceBinding((FrameLayout) rootView, promoChoiceCard, promoChoiceTitle, promoChoiceCode, promoChoiceClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
