/*
 * Binds the item_vip_practice_mock_list layout, whose root is a CardView, to six typed public
 * fields so callers skip repeated view lookups. Both inflate overloads end in bind. bind finds
 * each required child by ID and either builds the binding or throws, naming the first child it
 * could not find. The instance holds only view references, and getRoot hands back the root that
 * was passed to bind.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundTextView;

public final class ItemVipPracticeMockListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as CardView because bind
   * casts the root to that class.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivNewest;

  @NonNull
  public final LinearLayout llContainerLivingStatus;

  @NonNull
  public final LinearLayout llContainerTitle;

  @NonNull
  public final RoundTextView rtvBtn;

  @NonNull
  public final TextView tvExamTime;

  @NonNull
  public final TextView tvPaperName;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private ItemVipPracticeMockListBinding(@NonNull CardView rootView, @NonNull ImageView ivNewest,
      @NonNull LinearLayout llContainerLivingStatus, @NonNull LinearLayout llContainerTitle,
      @NonNull RoundTextView rtvBtn, @NonNull TextView tvExamTime, @NonNull TextView tvPaperName) {
    this.rootView = rootView;
    this.ivNewest = ivNewest;
    this.llContainerLivingStatus = llContainerLivingStatus;
    this.llContainerTitle = llContainerTitle;
    this.rtvBtn = rtvBtn;
    this.tvExamTime = tvExamTime;
    this.tvPaperName = tvPaperName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPracticeMockListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no container layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPracticeMockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params, and joining it is
    // left to the addView below. The parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_vip_practice_mock_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPracticeMockListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first missing view in
    // this order: iv_newest through tv_paper_name.
    missingId: {
      id = R.id.iv_newest;
      ImageView ivNewest = ViewBindings.findChildViewById(rootView, id);
      if (ivNewest == null) {
        break missingId;
      }

      id = R.id.ll_container_living_status;
      LinearLayout llContainerLivingStatus = ViewBindings.findChildViewById(rootView, id);
      if (llContainerLivingStatus == null) {
        break missingId;
      }

      id = R.id.ll_container_title;
      LinearLayout llContainerTitle = ViewBindings.findChildViewById(rootView, id);
      if (llContainerTitle == null) {
        break missingId;
      }

      id = R.id.rtv_btn;
      RoundTextView rtvBtn = ViewBindings.findChildViewById(rootView, id);
      if (rtvBtn == null) {
        break missingId;
      }

      id = R.id.tv_exam_time;
      TextView tvExamTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExamTime == null) {
        break missingId;
      }

      id = R.id.tv_paper_name;
      TextView tvPaperName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperName == null) {
        break missingId;
      }

      // Assumes the layout root is a CardView; any other root class fails here with
      // ClassCastException after all six lookups have passed.
      return new ItemVipPracticeMockListBinding((CardView) rootView, ivNewest,
          llContainerLivingStatus, llContainerTitle, rtvBtn, tvExamTime, tvPaperName);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the message names the
    // view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
