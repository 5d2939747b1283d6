/*
 * Holds direct references to the views of the mock exam ranking layout, so callers can use them
 * without repeated lookups. Callers get an instance from one of the two inflate methods, which
 * build the view tree and pass it to bind. They can also call bind directly on a tree already
 * inflated from the same layout. bind looks up each required child by id and stops at the first
 * one that is absent, throwing with that id's resource name; otherwise it passes every view to the
 * private constructor, so a constructed instance never holds a null view. The layout's root must
 * be a ConstraintLayout, because bind casts it to that type.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.example.customcontrollibs.CircleImageView;
import com.flyco.roundview.RoundTextView;

/**
 * 模拟考试 - 排名
 */
public final class ActivityPracticeMockRankBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind supplies it by
   * casting the view it was given.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final LinearLayout backBackGround;

  /**
   * The avatar, image, name, score and container fields come in three parallel sets numbered 1 to
   * 3 (civNumberNAvatar, ivNumberN, rtvNameNumberN, tvScoreNumberN, clContainerTopWN), each filled
   * from its own id such as R.id.civ_number1_avatar.
   */
  @NonNull
  public final CircleImageView civNumber1Avatar;

  @NonNull
  public final CircleImageView civNumber2Avatar;

  @NonNull
  public final CircleImageView civNumber3Avatar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContainerTop;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContainerTopW1;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContainerTopW2;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContainerTopW3;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout headerTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNumber1;

  @NonNull
  public final ImageView ivNumber2;

  @NonNull
  public final ImageView ivNumber3;

  @NonNull
  public final LinearLayout llContainerRecyclerViewTitle;

  /**
   * Only the list widget reference is stored; this class sets no adapter or layout manager on it,
   * so the caller must supply both.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundTextView rtvNameNumber1;

  @NonNull
  public final RoundTextView rtvNameNumber2;

  @NonNull
  public final RoundTextView rtvNameNumber3;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvScoreNumber1;

  @NonNull
  public final TextView tvScoreNumber2;

  @NonNull
  public final TextView tvScoreNumber3;

  /**
   * Only bind calls this constructor, after every argument has passed its null check, so the
   * fields are assigned here with no further validation.
   */
  private ActivityPracticeMockRankBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull LinearLayout backBackGround, @NonNull CircleImageView civNumber1Avatar,
      @NonNull CircleImageView civNumber2Avatar, @NonNull CircleImageView civNumber3Avatar,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout clContainerTop,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout clContainerTopW1,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout clContainerTopW2,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout clContainerTopW3,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout headerTitle,
      @NonNull ImageView ivBack, @NonNull ImageView ivNumber1, @NonNull ImageView ivNumber2,
      @NonNull ImageView ivNumber3, @NonNull LinearLayout llContainerRecyclerViewTitle,
      @NonNull RecyclerView recyclerView, @NonNull RoundTextView rtvNameNumber1,
      @NonNull RoundTextView rtvNameNumber2, @NonNull RoundTextView rtvNameNumber3,
      @NonNull TextView tvLeftTitle, @NonNull TextView tvScoreNumber1,
      @NonNull TextView tvScoreNumber2, @NonNull TextView tvScoreNumber3) {
    this.rootView = rootView;
    this.backBackGround = backBackGround;
    this.civNumber1Avatar = civNumber1Avatar;
    this.civNumber2Avatar = civNumber2Avatar;
    this.civNumber3Avatar = civNumber3Avatar;
    this.clContainerTop = clContainerTop;
    this.clContainerTopW1 = clContainerTopW1;
    this.clContainerTopW2 = clContainerTopW2;
    this.clContainerTopW3 = clContainerTopW3;
    this.headerTitle = headerTitle;
    this.ivBack = ivBack;
    this.ivNumber1 = ivNumber1;
    this.ivNumber2 = ivNumber2;
    this.ivNumber3 = ivNumber3;
    this.llContainerRecyclerViewTitle = llContainerRecyclerViewTitle;
    this.recyclerView = recyclerView;
    this.rtvNameNumber1 = rtvNameNumber1;
    this.rtvNameNumber2 = rtvNameNumber2;
    this.rtvNameNumber3 = rtvNameNumber3;
    this.tvLeftTitle = tvLeftTitle;
    this.tvScoreNumber1 = tvScoreNumber1;
    this.tvScoreNumber2 = tvScoreNumber2;
    this.tvScoreNumber3 = tvScoreNumber3;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPracticeMockRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; with a null parent the inflater has no
    // container to build layout params from, so layout attributes on the layout's root element
    // take no effect until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPracticeMockRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, because with true the inflater
    // returns the parent instead of the new view, and bind needs the layout's own root; passing
    // parent still lets the inflater create matching layout params.
    View root = inflater.inflate(R.layout.activity_practice_mock_rank, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPracticeMockRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in this fixed order and stop at the first null, so when several views are absent
    // only the earliest in this sequence is reported. For example, if civ_number2_avatar and
    // tv_left_title were both absent, back_BackGround and civ_number1_avatar succeed, the third
    // lookup breaks out, and the exception names civ_number2_avatar.
    missingId: {
      id = R.id.back_BackGround;
      LinearLayout backBackGround = ViewBindings.findChildViewById(rootView, id);
      if (backBackGround == null) {
        break missingId;
      }

      id = R.id.civ_number1_avatar;
      CircleImageView civNumber1Avatar = ViewBindings.findChildViewById(rootView, id);
      if (civNumber1Avatar == null) {
        break missingId;
      }

      id = R.id.civ_number2_avatar;
      CircleImageView civNumber2Avatar = ViewBindings.findChildViewById(rootView, id);
      if (civNumber2Avatar == null) {
        break missingId;
      }

      id = R.id.civ_number3_avatar;
      CircleImageView civNumber3Avatar = ViewBindings.findChildViewById(rootView, id);
      if (civNumber3Avatar == null) {
        break missingId;
      }

      id = R.id.cl_container_top;
      androidx.constraintlayout.widget.ConstraintLayout clContainerTop = ViewBindings.findChildViewById(rootView, id);
      if (clContainerTop == null) {
        break missingId;
      }

      id = R.id.cl_container_top_w1;
      androidx.constraintlayout.widget.ConstraintLayout clContainerTopW1 = ViewBindings.findChildViewById(rootView, id);
      if (clContainerTopW1 == null) {
        break missingId;
      }

      id = R.id.cl_container_top_w2;
      androidx.constraintlayout.widget.ConstraintLayout clContainerTopW2 = ViewBindings.findChildViewById(rootView, id);
      if (clContainerTopW2 == null) {
        break missingId;
      }

      id = R.id.cl_container_top_w3;
      androidx.constraintlayout.widget.ConstraintLayout clContainerTopW3 = ViewBindings.findChildViewById(rootView, id);
      if (clContainerTopW3 == null) {
        break missingId;
      }

      id = R.id.header_title;
      androidx.constraintlayout.widget.ConstraintLayout headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_number1;
      ImageView ivNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNumber1 == null) {
        break missingId;
      }

      id = R.id.iv_number2;
      ImageView ivNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNumber2 == null) {
        break missingId;
      }

      id = R.id.iv_number3;
      ImageView ivNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (ivNumber3 == null) {
        break missingId;
      }

      id = R.id.ll_container_recycler_view_title;
      LinearLayout llContainerRecyclerViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (llContainerRecyclerViewTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rtv_name_number1;
      RoundTextView rtvNameNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (rtvNameNumber1 == null) {
        break missingId;
      }

      id = R.id.rtv_name_number2;
      RoundTextView rtvNameNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (rtvNameNumber2 == null) {
        break missingId;
      }

      id = R.id.rtv_name_number3;
      RoundTextView rtvNameNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (rtvNameNumber3 == null) {
        break missingId;
      }

      id = R.id.tv_left_title;
      TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_score_number1;
      TextView tvScoreNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreNumber1 == null) {
        break missingId;
      }

      id = R.id.tv_score_number2;
      TextView tvScoreNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreNumber2 == null) {
        break missingId;
      }

      id = R.id.tv_score_number3;
      TextView tvScoreNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreNumber3 == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed; none of them checks the type of
      // rootView, so a root of another type fails at this cast rather than earlier.
      return new ActivityPracticeMockRankBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          backBackGround, civNumber1Avatar, civNumber2Avatar, civNumber3Avatar, clContainerTop,
          clContainerTopW1, clContainerTopW2, clContainerTopW3, headerTitle, ivBack, ivNumber1,
          ivNumber2, ivNumber3, llContainerRecyclerViewTitle, recyclerView, rtvNameNumber1,
          rtvNameNumber2, rtvNameNumber3, tvLeftTitle, tvScoreNumber1, tvScoreNumber2,
          tvScoreNumber3);
    }
    // id still holds the value set just before the failing check; getResourceName turns it into
    // the full package:type/entry name, such as one ending in id/civ_number2_avatar, so the
    // message names the view instead of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so callers that want to handle a layout mismatch must
    // catch that type; it also passes unchanged through both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
