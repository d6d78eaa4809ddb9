/*
 * Binds the views of the fragment_pay_at_end_dialog layout to public fields: the content column,
 * the confirm card and its icon, the card holder, the message, the title and a Lottie animation.
 * Either inflate overload creates the tree and passes it to bind, and bind can also take a tree
 * inflated elsewhere. bind resolves seven ids in a fixed order and builds the binding only once
 * all of them are present. Otherwise it throws, naming the first id that was absent.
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

public final class FragmentPayAtEndDialogBinding implements ViewBinding {
  /**
   * Same object as dialogRoot; private because the ViewBinding interface exposes it through
   * getRoot.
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
  public final LottieAnimationView payAtEndAnim;

  @NonNull
  public final TextView title;

  private FragmentPayAtEndDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout content, @NonNull MaterialCardView credentialsConfirm,
      @NonNull IconicsImageView credentialsConfirmIcon, @NonNull FrameLayout dialogRoot,
      @NonNull CardView mainHolder, @NonNull TextView message,
      @NonNull LottieAnimationView payAtEndAnim, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.credentialsConfirm = credentialsConfirm;
    this.credentialsConfirmIcon = credentialsConfirmIcon;
    this.dialogRoot = dialogRoot;
    this.mainHolder = mainHolder;
    this.message = message;
    this.payAtEndAnim = payAtEndAnim;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayAtEndDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayAtEndDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding by hand means bind always receives the layout's own
    // root rather than the parent; passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_pay_at_end_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayAtEndDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception names the first missing view.
    int id;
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

      // dialogRoot is the root view itself, so no lookup or id check applies; this throws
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

      // Each lookup is typed by its assignment, so a view found under this id but of another class
      // fails with ClassCastException instead of taking the missing-id path.
      id = R.id.pay_at_end_anim;
      LottieAnimationView payAtEndAnim = ViewBindings.findChildViewById(rootView, id);
      if (payAtEndAnim == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentPayAtEndDialogBinding((FrameLayout) rootView, content,
          credentialsConfirm, credentialsConfirmIcon, dialogRoot, mainHolder, message,
          payAtEndAnim, title);
    }
    // Reached only through a break, with id still holding the lookup that failed; for example, if
    // message and title are both absent, id is R.id.message and the text names that resource in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
