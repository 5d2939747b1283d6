/*
 * Binds the splash layout, whose ConstraintLayout root holds two required ImageViews. inflate
 * passes the inflated root to bind, which looks up both children by id. bind throws naming the
 * first one absent, and otherwise returns a holder whose getRoot is the ConstraintLayout.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMiddleIcon;

  @NonNull
  public final ImageView splashFtitle;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMiddleIcon, @NonNull ImageView splashFtitle) {
    this.rootView = rootView;
    this.ivMiddleIcon = ivMiddleIcon;
    this.splashFtitle = splashFtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching after inflation keeps root pointing at the
    // splash layout instead of at parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the exception below.
    int id;
    missingId: {
      // iv_middle_icon is checked before splash_ftitle, so with both missing the message names
      // iv_middle_icon.
      id = R.id.iv_middle_icon;
      ImageView ivMiddleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMiddleIcon == null) {
        break missingId;
      }

      id = R.id.splash_ftitle;
      ImageView splashFtitle = ViewBindings.findChildViewById(rootView, id);
      if (splashFtitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivitySplashBinding((ConstraintLayout) rootView, ivMiddleIcon, splashFtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
