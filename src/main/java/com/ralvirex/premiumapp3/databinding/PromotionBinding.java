package com.ralvirex.premiumapp3.databinding;

import android.view.*;
import android.widget.*;
import com.google.android.material.card.MaterialCardView;
import com.ralvirex.premiumapp3.R;

public final class PromotionBinding extends BaseBinding {
  public final MaterialCardView promoContainer;
  public final EditText promoCodeInput;
  public final ImageView promoClear;
  public final Button promoConfirm;
  public final TextView promoRemove;

  private PromotionBinding(View root) {
    super(root);
    promoContainer = root.findViewById(R.id.promoContainer);
    promoCodeInput = root.findViewById(R.id.promoCodeInput);
    promoClear = root.findViewById(R.id.promoClear);
    promoConfirm = root.findViewById(R.id.promoConfirm);
    promoRemove = root.findViewById(R.id.promoRemove);
  }

  public static PromotionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new PromotionBinding(inflater.inflate(R.layout.promotion, parent, attachToParent));
  }
}
