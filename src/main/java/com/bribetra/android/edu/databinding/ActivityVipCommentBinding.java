/*
 * Binds the activity_vip_comment layout: a title bar, two linear containers, a list and a round
 * submit button. inflate creates the views and passes the root to bind. bind resolves the five ids
 * in order and throws at the first one absent, so a returned binding has every field set.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundTextView;

public final class ActivityVipCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * A separate required container next to llContainer; bind fails if either id is missing, even if
   * only one is shown at a time.
   */
  @NonNull
  public final LinearLayout llEmptyContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * RoundTextView is from com.flyco.roundview; the view at rtv_submit must be that type.
   */
  @NonNull
  public final RoundTextView rtvSubmit;

  private ActivityVipCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llEmptyContainer, @NonNull RecyclerView recyclerView,
      @NonNull RoundTextView rtvSubmit) {
    this.rootView = rootView;
    this.Title = Title;
    this.llContainer = llContainer;
    this.llEmptyContainer = llEmptyContainer;
    this.recyclerView = recyclerView;
    this.rtvSubmit = rtvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own; with attachToParent true, parent must be non-null for
   * addView to work.
   */
  @NonNull
  public static ActivityVipCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a failure in bind leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVipCommentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    // The first failed lookup breaks here with id still set to it.
    missingId: {
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_empty_container;
      LinearLayout llEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyContainer == null) {
        break missingId;
      }

      // This layout uses the id recycler_view for its list.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rtv_submit;
      RoundTextView rtvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rtvSubmit == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, otherwise ClassCastException.
      return new ActivityVipCommentBinding((LinearLayout) rootView, binding_Title, llContainer,
          llEmptyContainer, recyclerView, rtvSubmit);
    }
    // For instance, a missing rtv_submit gives a resource name ending in id/rtv_submit in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
