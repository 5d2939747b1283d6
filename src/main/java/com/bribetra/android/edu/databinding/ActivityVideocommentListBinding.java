/*
 * Turns the activity_videocomment_list layout into an object with typed references to its title
 * bar binding, a comments image, a no-data container, a RecyclerView, a SmartRefreshLayout and a
 * Spinner. inflate always ends in bind. bind finds the six children by id in field order, throws a
 * NullPointerException naming the first absent one, and otherwise builds the holder around the
 * LinearLayout root.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityVideocommentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final ImageView ivComments;

  /**
   * bind requires llNoData under ll_no_data as well as the list under recycle_view, so neither may
   * be removed from the layout.
   */
  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * A SmartRefreshLayout from the scwang smart refresh library; bind only requires a view of this
   * class under id refresh_layout and sets up no refresh behaviour.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Spinner spSelect;

  private ActivityVideocommentListBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull ImageView ivComments,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull Spinner spSelect) {
    this.rootView = rootView;
    this.Title = Title;
    this.ivComments = ivComments;
    this.llNoData = llNoData;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.spSelect = spSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideocommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideocommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root for bind; a non-null parent only
    // lends layout parameters.
    View root = inflater.inflate(R.layout.activity_videocomment_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideocommentListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Title is the first lookup, so when it is absent the message names Title whatever else is
      // missing.
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

      id = R.id.iv_comments;
      ImageView ivComments = ViewBindings.findChildViewById(rootView, id);
      if (ivComments == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sp_select;
      Spinner spSelect = ViewBindings.findChildViewById(rootView, id);
      if (spSelect == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the root must also be a LinearLayout, or
      // the cast throws.
      return new ActivityVideocommentListBinding((LinearLayout) rootView, binding_Title, ivComments,
          llNoData, recycleView, refreshLayout, spSelect);
    }
    // For example, with only sp_select absent, the five earlier lookups succeed, id ends as
    // R.id.sp_select, and the message names sp_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
