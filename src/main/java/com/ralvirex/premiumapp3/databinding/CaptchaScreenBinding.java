/*
 * Binds the views of the captcha_screen layout to typed fields, so callers reach the button card,
 * the two text views and the root without their own lookups. Both inflate overloads build the view
 * tree and pass it to bind. bind either returns a binding holding those views or throws, naming
 * the first required id it could not find.
 */
package com.ralvirex.premiumapp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvirex.premiumapp3.R;
import com.google.android.material.card.MaterialCardView;

public final class CaptchaScreenBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it holds the same object as captchaBackground.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView captchButton;

  @NonNull
  public final RelativeLayout captchaBackground;

  @NonNull
  public final TextView captchaDescription;

  @NonNull
  public final TextView captchaTitle;

  private CaptchaScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView captchButton, @NonNull RelativeLayout captchaBackground,
      @NonNull TextView captchaDescription, @NonNull TextView captchaTitle) {
    this.rootView = rootView;
    this.captchButton = captchButton;
    this.captchaBackground = captchaBackground;
    this.captchaDescription = captchaDescription;
    this.captchaTitle = captchaTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptchaScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptchaScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater use that container's layout params, while false keeps the
    // view detached; attaching happens below only when asked, and then parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.captcha_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptchaScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception names the first missing view.
    int id;
    missingId: {
      id = R.id.captchButton;
      MaterialCardView captchButton = ViewBindings.findChildViewById(rootView, id);
      if (captchButton == null) {
        break missingId;
      }

      // The root itself carries the captchaBackground id, so it is cast rather than searched for;
      // a root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout captchaBackground = (RelativeLayout) rootView;

      id = R.id.captchaDescription;
      TextView captchaDescription = ViewBindings.findChildViewById(rootView, id);
      if (captchaDescription == null) {
        break missingId;
      }

      id = R.id.captchaTitle;
      TextView captchaTitle = ViewBindings.findChildViewById(rootView, id);
      if (captchaTitle == null) {
        break missingId;
      }

      return new CaptchaScreenBinding((RelativeLayout) rootView, captchButton, captchaBackground,
          captchaDescription, captchaTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
