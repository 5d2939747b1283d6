/*
 * Exposes the two views of the activity_nonetwork_reconnect layout, a LinearLayout
 * llEmptyContainer and a TextView tvClickReconncet, as typed, non-null fields. inflate creates the
 * tree from that layout and hands the root to bind. bind checks both ids in order and builds the
 * binding or throws with the name of the first one missing.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;

/**
 * Unlike a layout with a title bar, this one has no nested binding, so bind needs only two
 * lookups.
 */
public final class ActivityNonetworkReconnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmptyContainer;

  @NonNull
  public final TextView tvClickReconncet;

  private ActivityNonetworkReconnectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmptyContainer, @NonNull TextView tvClickReconncet) {
    this.rootView = rootView;
    this.llEmptyContainer = llEmptyContainer;
    this.tvClickReconncet = tvClickReconncet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNonetworkReconnectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach returns a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNonetworkReconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; when attachToParent is true the non-null parent receives the
    // root below.
    View root = inflater.inflate(R.layout.activity_nonetwork_reconnect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNonetworkReconnectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    // id is set before each lookup, so with both views missing only ll_empty_container is
    // reported.
    missingId: {
      id = R.id.ll_empty_container;
      LinearLayout llEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyContainer == null) {
        break missingId;
      }

      id = R.id.tv_click_reconncet;
      TextView tvClickReconncet = ViewBindings.findChildViewById(rootView, id);
      if (tvClickReconncet == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException here.
      return new ActivityNonetworkReconnectBinding((LinearLayout) rootView, llEmptyContainer,
          tvClickReconncet);
    }
    // Maps the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
