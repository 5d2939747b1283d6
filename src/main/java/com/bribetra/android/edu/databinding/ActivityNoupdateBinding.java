/*
 * Binds the views of the activity_noupdate layout to typed fields so callers can reach them
 * without repeated id lookups. Either inflate builds the view tree from the layout resource and
 * passes it to bind, or bind is called directly on a tree that already exists. bind resolves each
 * required child by id and stops at the first one that is absent. Otherwise it hands every view to
 * the private constructor, which only stores them.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;

public final class ActivityNoupdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final TextView tvCurrentversion;

  @NonNull
  public final TextView tvNoupdateBack;

  private ActivityNoupdateBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llIcon,
      @NonNull TextView tvCurrentversion, @NonNull TextView tvNoupdateBack) {
    this.rootView = rootView;
    this.llIcon = llIcon;
    this.tvCurrentversion = tvCurrentversion;
    this.tvNoupdateBack = tvNoupdateBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoupdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout params from any container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoupdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. A true attachToParent leads to the explicit addView below,
    // which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_noupdate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoupdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ll_icon;
      LinearLayout llIcon = ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.tv_currentversion;
      TextView tvCurrentversion = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentversion == null) {
        break missingId;
      }

      id = R.id.tv_noupdate_back;
      TextView tvNoupdateBack = ViewBindings.findChildViewById(rootView, id);
      if (tvNoupdateBack == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a tree whose root is another type throws
      // ClassCastException.
      return new ActivityNoupdateBinding((RelativeLayout) rootView, llIcon, tvCurrentversion,
          tvNoupdateBack);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, a
    // missing tv_noupdate_back gives a message ending in id/tv_noupdate_back, even though ll_icon
    // was already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
