/*
 * Binds the views of the missing_cards_dialog layout to public fields: the content column, the
 * confirm card and its icon, the card holder, the message, the title and a Lottie animation. The
 * inflate overloads create the tree and hand it to bind, which can also wrap a tree inflated
 * elsewhere. bind checks seven descendant ids one after another and constructs the binding only
 * when every one resolves; the first missing id is reported in a NullPointerException.
 */
package com.ralvirex.premiumapp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ralvirex.premiumapp3.R;
import com.google.android.material.card.MaterialCardView;
import com.mikepenz.iconics.view.IconicsImageView;

public final class MissingCardsDialogBinding implements ViewBinding {
  /**
   * Same FrameLayout as dialogRoot, returned by getRoot to meet the ViewBinding interface.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final MaterialCardView credentialsConfirm;

  @NonNull
  public final IconicsImageView credentialsConfirmIcon;

  @NonNull
  public final FrameLayout dialogRoot;

  @NonNull
  public final CardView mainHolder;

  @NonNull
  public final TextView message;

  @NonNull
  public final LottieAnimationView missingCardAnim;

  @NonNull
  public final TextView title;

  private MissingCardsDialogBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout content,
      @NonNull MaterialCardView credentialsConfirm,
      @NonNull IconicsImageView credentialsConfirmIcon, @NonNull FrameLayout dialogRoot,
      @NonNull CardView mainHolder, @NonNull TextView message,
      @NonNull LottieAnimationView missingCardAnim, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.credentialsConfirm = credentialsConfirm;
    this.credentialsConfirmIcon = credentialsConfirmIcon;
    this.dialogRoot = dialogRoot;
    this.mainHolder = mainHolder;
    this.message = message;
    this.missingCardAnim = missingCardAnim;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissingCardsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissingCardsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards keeps the returned view as the layout root, which
    // is what bind expects; asking to attach with a null parent throws at addView.
    View root = inflater.inflate(R.layout.missing_cards_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissingCardsDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception names the first missing view.
    int id;
    // The lookups run in the order content, credentialsConfirm, credentialsConfirmIcon,
    // mainHolder, message, missing_card_anim, title, and that order decides which id the exception
    // names when several are missing.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.credentialsConfirm;
      MaterialCardView credentialsConfirm = ViewBindings.findChildViewById(rootView, id);
      if (credentialsConfirm == null) {
        break missingId;
      }

      id = R.id.credentialsConfirmIcon;
      IconicsImageView credentialsConfirmIcon = ViewBindings.findChildViewById(rootView, id);
      if (credentialsConfirmIcon == null) {
        break missingId;
      }

      // No lookup is needed because this is the root itself, but the cast throws
      // ClassCastException if the layout root is not a FrameLayout.
      FrameLayout dialogRoot = (FrameLayout) rootView;

      id = R.id.mainHolder;
      CardView mainHolder = ViewBindings.findChildViewById(rootView, id);
      if (mainHolder == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The resource id is missing_card_anim, so that name, not the field name, appears in the
      // exception when this view is absent.
      id = R.id.missing_card_anim;
      LottieAnimationView missingCardAnim = ViewBindings.findChildViewById(rootView, id);
      if (missingCardAnim == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView and dialogRoot both receive the same root object, so either one reaches the outer
      // FrameLayout.
      return new MissingCardsDialogBinding((FrameLayout) rootView, content, credentialsConfirm,
          credentialsConfirmIcon, dialogRoot, mainHolder, message, missingCardAnim, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
