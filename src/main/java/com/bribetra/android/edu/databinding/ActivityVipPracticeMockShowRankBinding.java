/*
 * Binds the activity_vip_practice_mock_show_rank layout to typed fields, including three parallel
 * sets of views suffixed 1, 2 and 3 and a RecyclerView. The inflate overloads build the tree from
 * the layout and hand its root to bind. bind looks up every required id under that root and passes
 * the results to the private constructor, which sets each final field once. The first id not found
 * stops binding with a NullPointerException that names it. Unlike the other two bindings here,
 * this layout has no included title binding, so every view is a plain lookup.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.example.customcontrollibs.CircleImageView;
import com.flyco.roundview.RoundTextView;

public final class ActivityVipPracticeMockShowRankBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class; it is reachable only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Paired with the mixed-case id R.id.back_BackGround; the field name and the id spelling must
   * stay in step with the layout.
   */
  @NonNull
  public final LinearLayout backBackGround;

  /**
   * The avatar, image, name, score and container fields come in three sets with matching suffixes
   * 1, 2 and 3; code that fills one set should fill the matching fields of the other two.
   */
  @NonNull
  public final CircleImageView civNumber1Avatar;

  @NonNull
  public final CircleImageView civNumber2Avatar;

  @NonNull
  public final CircleImageView civNumber3Avatar;

  /**
   * Each of these containers is a separate required lookup, so removing any one from the layout
   * makes bind throw.
   */
  @NonNull
  public final ConstraintLayout clContainerTop;

  @NonNull
  public final ConstraintLayout clContainerTopW1;

  @NonNull
  public final ConstraintLayout clContainerTopW2;

  @NonNull
  public final ConstraintLayout clContainerTopW3;

  /**
   * A ConstraintLayout despite its name, so callers that need text must use the views inside it
   * rather than this field.
   */
  @NonNull
  public final ConstraintLayout headerTitle;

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
   * Only the view is bound; its adapter and layout manager must be set by whoever uses this
   * binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * RoundTextView comes from the flyco roundview library; its styling behaviour is defined there,
   * not here.
   */
  @NonNull
  public final RoundTextView rtvNameNumber1;

  @NonNull
  public final RoundTextView rtvNameNumber2;

  @NonNull
  public final RoundTextView rtvNameNumber3;

  @NonNull
  public final TextView tvLeftTitle;

  /**
   * Plain TextViews, unlike the rtvName fields, so they carry none of RoundTextView's extra
   * attributes.
   */
  @NonNull
  public final TextView tvScoreNumber1;

  @NonNull
  public final TextView tvScoreNumber2;

  @NonNull
  public final TextView tvScoreNumber3;

  /**
   * Private so that every instance comes from bind, after all twenty-two child views have passed
   * their null checks.
   */
  private ActivityVipPracticeMockShowRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout backBackGround, @NonNull CircleImageView civNumber1Avatar,
      @NonNull CircleImageView civNumber2Avatar, @NonNull CircleImageView civNumber3Avatar,
      @NonNull ConstraintLayout clContainerTop, @NonNull ConstraintLayout clContainerTopW1,
      @NonNull ConstraintLayout clContainerTopW2, @NonNull ConstraintLayout clContainerTopW3,
      @NonNull ConstraintLayout headerTitle, @NonNull ImageView ivBack,
      @NonNull ImageView ivNumber1, @NonNull ImageView ivNumber2, @NonNull ImageView ivNumber3,
      @NonNull LinearLayout llContainerRecyclerViewTitle, @NonNull RecyclerView recyclerView,
      @NonNull RoundTextView rtvNameNumber1, @NonNull RoundTextView rtvNameNumber2,
      @NonNull RoundTextView rtvNameNumber3, @NonNull TextView tvLeftTitle,
      @NonNull TextView tvScoreNumber1, @NonNull TextView tvScoreNumber2,
      @NonNull TextView tvScoreNumber3) {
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

  /**
   * Returns the same ConstraintLayout the fields were found in.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root gets no container layout params and is not attached anywhere.
   */
  @NonNull
  public static ActivityVipPracticeMockShowRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipPracticeMockShowRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, which bind
    // requires; attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_vip_practice_mock_show_rank, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout rooted at this layout; any other class makes the cast in
   * the return statement throw ClassCastException.
   */
  @NonNull
  public static ActivityVipPracticeMockShowRankBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in ASCII order of the id names, starting with back_BackGround because b sorts
    // before c; if both iv_back and tv_left_title are absent, the error names iv_back, since it is
    // checked first.
    missingId: {
      // Each lookup reassigns id before searching, so when a break leaves the block, id still
      // holds the view that failed.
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

      // If the outer cl_container_top is present but one of its numbered variants is missing,
      // binding still fails at that variant's id.
      id = R.id.cl_container_top;
      ConstraintLayout clContainerTop = ViewBindings.findChildViewById(rootView, id);
      if (clContainerTop == null) {
        break missingId;
      }

      id = R.id.cl_container_top_w1;
      ConstraintLayout clContainerTopW1 = ViewBindings.findChildViewById(rootView, id);
      if (clContainerTopW1 == null) {
        break missingId;
      }

      id = R.id.cl_container_top_w2;
      ConstraintLayout clContainerTopW2 = ViewBindings.findChildViewById(rootView, id);
      if (clContainerTopW2 == null) {
        break missingId;
      }

      id = R.id.cl_container_top_w3;
      ConstraintLayout clContainerTopW3 = ViewBindings.findChildViewById(rootView, id);
      if (clContainerTopW3 == null) {
        break missingId;
      }

      id = R.id.header_title;
      ConstraintLayout headerTitle = ViewBindings.findChildViewById(rootView, id);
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

      // The RecyclerView is required like every other view; a layout that omits it cannot be bound
      // at all.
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

      // Reached only when all twenty-two lookups succeed, so each argument is non-null.
      return new ActivityVipPracticeMockShowRankBinding((ConstraintLayout) rootView, backBackGround,
          civNumber1Avatar, civNumber2Avatar, civNumber3Avatar, clContainerTop, clContainerTopW1,
          clContainerTopW2, clContainerTopW3, headerTitle, ivBack, ivNumber1, ivNumber2, ivNumber3,
          llContainerRecyclerViewTitle, recyclerView, rtvNameNumber1, rtvNameNumber2,
          rtvNameNumber3, tvLeftTitle, tvScoreNumber1, tvScoreNumber2, tvScoreNumber3);
    }
    // The integer id is turned into its package:type/entry resource name, so the message
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
