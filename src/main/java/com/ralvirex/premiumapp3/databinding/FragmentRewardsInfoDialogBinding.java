/*
 * Binds the fragment_rewards_info_dialog layout to typed public fields: a CoordinatorLayout
 * holding a card with a title, a scrollable description and a button. Inflation always ends in
 * bind. bind looks up six descendant ids in order and constructs the binding only when every
 * lookup succeeds; the first absent id becomes the message of a NullPointerException. The root is
 * taken by cast, not by lookup, so bind relies on its type alone.
 */
package com.ralvirex.premiumapp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvirex.premiumapp3.R;
import com.google.android.material.card.MaterialCardView;
import com.mikepenz.iconics.view.IconicsImageView;

public final class FragmentRewardsInfoDialogBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; unlike the public fields, it has no id lookup behind it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView rewardsInfoDialogBtn;

  /**
   * Typed as IconicsImageView, so the view under rewardsInfoDialogBtnTxt must be that class or
   * bind throws ClassCastException.
   */
  @NonNull
  public final IconicsImageView rewardsInfoDialogBtnTxt;

  @NonNull
  public final TextView rewardsInfoDialogDescription;

  @NonNull
  public final CardView rewardsInfoDialogMainHolder;

  @NonNull
  public final ScrollView rewardsInfoDialogScroll;

  @NonNull
  public final TextView rewardsInfoDialogTitle;

  private FragmentRewardsInfoDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView rewardsInfoDialogBtn,
      @NonNull IconicsImageView rewardsInfoDialogBtnTxt,
      @NonNull TextView rewardsInfoDialogDescription, @NonNull CardView rewardsInfoDialogMainHolder,
      @NonNull ScrollView rewardsInfoDialogScroll, @NonNull TextView rewardsInfoDialogTitle) {
    this.rootView = rootView;
    this.rewardsInfoDialogBtn = rewardsInfoDialogBtn;
    this.rewardsInfoDialogBtnTxt = rewardsInfoDialogBtnTxt;
    this.rewardsInfoDialogDescription = rewardsInfoDialogDescription;
    this.rewardsInfoDialogMainHolder = rewardsInfoDialogMainHolder;
    this.rewardsInfoDialogScroll = rewardsInfoDialogScroll;
    this.rewardsInfoDialogTitle = rewardsInfoDialogTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is left to the explicit addView below, so
    // bind gets the layout root and not the container; a true flag with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.fragment_rewards_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsInfoDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception names the first missing view.
    int id;
    // Each failed lookup breaks out to the throw after the block, and the block can only otherwise
    // end in its return, so no partial binding is ever built.
    missingId: {
      id = R.id.rewardsInfoDialogBtn;
      MaterialCardView rewardsInfoDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (rewardsInfoDialogBtn == null) {
        break missingId;
      }

      id = R.id.rewardsInfoDialogBtnTxt;
      IconicsImageView rewardsInfoDialogBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (rewardsInfoDialogBtnTxt == null) {
        break missingId;
      }

      id = R.id.rewardsInfoDialogDescription;
      TextView rewardsInfoDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (rewardsInfoDialogDescription == null) {
        break missingId;
      }

      id = R.id.rewardsInfoDialogMainHolder;
      CardView rewardsInfoDialogMainHolder = ViewBindings.findChildViewById(rootView, id);
      if (rewardsInfoDialogMainHolder == null) {
        break missingId;
      }

      id = R.id.rewardsInfoDialogScroll;
      ScrollView rewardsInfoDialogScroll = ViewBindings.findChildViewById(rootView, id);
      if (rewardsInfoDialogScroll == null) {
        break missingId;
      }

      id = R.id.rewardsInfoDialogTitle;
      TextView rewardsInfoDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardsInfoDialogTitle == null) {
        break missingId;
      }

      // The cast needs a CoordinatorLayout root; any other root type throws ClassCastException
      // here, even after all six lookups succeeded.
      return new FragmentRewardsInfoDialogBinding((CoordinatorLayout) rootView,
          rewardsInfoDialogBtn, rewardsInfoDialogBtnTxt, rewardsInfoDialogDescription,
          rewardsInfoDialogMainHolder, rewardsInfoDialogScroll, rewardsInfoDialogTitle);
    }
    // getResourceName turns the failing numeric id into readable package:type/entry text for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
