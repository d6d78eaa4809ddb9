package com.ralvirex.premiumapp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralvirex.premiumapp3.R;

public final class LoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final TextView loadingTitle;

  @NonNull
  public final TextView loadingMessage;

  private LoadingBinding(@NonNull FrameLayout rootView, @NonNull LottieAnimationView loadingAnimation, @NonNull TextView loadingTitle, @NonNull TextView loadingMessage) {
    this.rootView = rootView;
    this.loadingAnimation = loadingAnimation;
    this.loadingTitle = loadingTitle;
    this.loadingMessage = loadingMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loadingAnimation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.loadingTitle;
      TextView loadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (loadingTitle == null) {
        break missingId;
      }

      id = R.id.loadingMessage;
      TextView loadingMessage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMessage == null) {
        break missingId;
      }

      return new LoadingBinding((FrameLayout) rootView, loadingAnimation, loadingTitle, loadingMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
