/*
 * Binds the activity_hot_detail_activity layout, whose root is a LinearLayout, to typed
 * references: a title bar wrapped in its own binding, a RecyclerView, a RoundTextView and a
 * TextView. Callers can inflate the layout through either inflate overload, and both end in bind.
 * They can also pass an already inflated root straight to bind. bind looks up each required child
 * in a fixed order and then either builds the instance or throws, naming the first id it could not
 * find.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundTextView;

public final class ActivityHotDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RoundTextView rtvDaka;

  @NonNull
  public final TextView tvExplainevent;

  private ActivityHotDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull RecyclerView recycleView,
      @NonNull RoundTextView rtvDaka, @NonNull TextView tvExplainevent) {
    this.rootView = rootView;
    this.Title = Title;
    this.recycleView = recycleView;
    this.rtvDaka = rtvDaka;
    this.tvExplainevent = tvExplainevent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // left to the explicit addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hot_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotDetailActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      // The title bar gets its own binding, so its inner views are reached through Title rather
      // than through fields of this class.
      ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.rtv_daka;
      RoundTextView rtvDaka = ViewBindings.findChildViewById(rootView, id);
      if (rtvDaka == null) {
        break missingId;
      }

      id = R.id.tv_explainevent;
      TextView tvExplainevent = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainevent == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityHotDetailActivityBinding((LinearLayout) rootView, binding_Title,
          recycleView, rtvDaka, tvExplainevent);
    }
    // id still holds the last id tried, so if recycle_view is absent the message ends with that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
