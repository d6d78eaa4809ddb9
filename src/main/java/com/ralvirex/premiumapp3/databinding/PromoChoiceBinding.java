package com.ralvirex.premiumapp3.databinding;

import android.view.*;
import android.widget.*;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;
import com.ralvirex.premiumapp3.R;

public final class PromoChoiceBinding implements ViewBinding {
  private final MaterialCardView rootView;
  public final TextView promoChoiceTitle;
  public final TextView promoChoiceCode;
  public final ImageView promoChoiceClose;

  private PromoChoiceBinding(View root) {
    rootView = (MaterialCardView) root;
    promoChoiceTitle = root.findViewById(R.id.promoChoiceTitle);
    promoChoiceCode = root.findViewById(R.id.promoChoiceCode);
    promoChoiceClose = root.findViewById(R.id.promoChoiceClose);
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static PromoChoiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new PromoChoiceBinding(inflater.inflate(R.layout.promo_choice, parent, attachToParent));
  }
}
