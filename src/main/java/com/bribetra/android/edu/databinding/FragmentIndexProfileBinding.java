/*
 * Wraps the inflated fragment_index_profile layout, whose root must be a LinearLayout, and keeps a
 * field for each of the 37 child views it looks up by id. Callers enter through either inflate
 * overload, which inflates the layout and hands its root to bind, or they call bind directly on a
 * view they already hold. bind looks up every child in a fixed order. It then either builds the
 * object through the private constructor or throws, naming the first id it could not find. Once
 * built, the instance holds only final fields and does no further lookups.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.example.customcontrollibs.CircleImageView;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;

/**
 * Implements ViewBinding, so code that knows only the interface can still reach the root through
 * getRoot; every other view is reached through the public fields.
 */
public final class FragmentIndexProfileBinding implements ViewBinding {
  /**
   * The view passed to bind, kept typed as LinearLayout because bind casts it to that type; it is
   * exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every child field is final and non-null, because bind creates an instance only after every
   * lookup has succeeded, so callers need no null checks. Each field is typed as the view class
   * that bind assigns it to. If the view under that id is of another class, bind fails with a
   * ClassCastException at that assignment, not at the null check.
   */
  @NonNull
  public final ConstraintLayout clVipstateFalse;

  @NonNull
  public final ConstraintLayout clVipstateTrue;

  @NonNull
  public final ConstraintLayout containerGradient;

  /**
   * CircleImageView comes from a separate control library, but it is looked up exactly like the
   * platform widgets.
   */
  @NonNull
  public final CircleImageView headImgDefault;

  @NonNull
  public final ImageView ivUserEditor;

  @NonNull
  public final ImageView ivUserVipIcon;

  @NonNull
  public final ImageView ivVipiconNo;

  @NonNull
  public final ImageView ivVipiconYes;

  @NonNull
  public final LinearLayout llContainerCoupon;

  @NonNull
  public final LinearLayout llContainerTopHeader;

  @NonNull
  public final LinearLayout llDataAnalysis;

  @NonNull
  public final LinearLayout llProblemFeedback;

  @NonNull
  public final ConstraintLayout myCurriculum;

  @NonNull
  public final ConstraintLayout myCurriculumOrderList;

  @NonNull
  public final ConstraintLayout myPracticeYearOrderList;

  /**
   * RoundLinearLayout and the RoundTextView fields below come from the roundview library; bind
   * finds them the same way as plain views.
   */
  @NonNull
  public final RoundLinearLayout rllIntegralMalls;

  @NonNull
  public final RoundTextView rtvBuyVipNow;

  @NonNull
  public final RoundTextView rtvLogout;

  @NonNull
  public final RoundTextView rtvVipcenter;

  @NonNull
  public final LinearLayout toAddressList;

  @NonNull
  public final LinearLayout toCheckVersion;

  @NonNull
  public final LinearLayout toCurriculumLogisticsList;

  @NonNull
  public final LinearLayout toCurriculumViewHistory;

  @NonNull
  public final LinearLayout toEvaluationList;

  @NonNull
  public final LinearLayout toExchange;

  @NonNull
  public final LinearLayout toLogOff;

  @NonNull
  public final LinearLayout toOtherOrder;

  @NonNull
  public final LinearLayout toQq;

  @NonNull
  public final LinearLayout toResetPassword;

  @NonNull
  public final LinearLayout toUserPolicy;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvVipdate;

  @NonNull
  public final TextView tvVipstateNo;

  @NonNull
  public final TextView tvVipstateYes;

  /**
   * Private, so an instance can only come from bind, which supplies views that have already been
   * checked as non-null. The arguments follow the same order as the fields and as the lookups in
   * bind.
   */
  private FragmentIndexProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clVipstateFalse, @NonNull ConstraintLayout clVipstateTrue,
      @NonNull ConstraintLayout containerGradient, @NonNull CircleImageView headImgDefault,
      @NonNull ImageView ivUserEditor, @NonNull ImageView ivUserVipIcon,
      @NonNull ImageView ivVipiconNo, @NonNull ImageView ivVipiconYes,
      @NonNull LinearLayout llContainerCoupon, @NonNull LinearLayout llContainerTopHeader,
      @NonNull LinearLayout llDataAnalysis, @NonNull LinearLayout llProblemFeedback,
      @NonNull ConstraintLayout myCurriculum, @NonNull ConstraintLayout myCurriculumOrderList,
      @NonNull ConstraintLayout myPracticeYearOrderList, @NonNull RoundLinearLayout rllIntegralMalls,
      @NonNull RoundTextView rtvBuyVipNow, @NonNull RoundTextView rtvLogout,
      @NonNull RoundTextView rtvVipcenter, @NonNull LinearLayout toAddressList,
      @NonNull LinearLayout toCheckVersion, @NonNull LinearLayout toCurriculumLogisticsList,
      @NonNull LinearLayout toCurriculumViewHistory, @NonNull LinearLayout toEvaluationList,
      @NonNull LinearLayout toExchange, @NonNull LinearLayout toLogOff,
      @NonNull LinearLayout toOtherOrder, @NonNull LinearLayout toQq,
      @NonNull LinearLayout toResetPassword, @NonNull LinearLayout toUserPolicy,
      @NonNull TextView tvPhone, @NonNull TextView tvRealName, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle2, @NonNull TextView tvVipdate, @NonNull TextView tvVipstateNo,
      @NonNull TextView tvVipstateYes) {
    this.rootView = rootView;
    this.clVipstateFalse = clVipstateFalse;
    this.clVipstateTrue = clVipstateTrue;
    this.containerGradient = containerGradient;
    this.headImgDefault = headImgDefault;
    this.ivUserEditor = ivUserEditor;
    this.ivUserVipIcon = ivUserVipIcon;
    this.ivVipiconNo = ivVipiconNo;
    this.ivVipiconYes = ivVipiconYes;
    this.llContainerCoupon = llContainerCoupon;
    this.llContainerTopHeader = llContainerTopHeader;
    this.llDataAnalysis = llDataAnalysis;
    this.llProblemFeedback = llProblemFeedback;
    this.myCurriculum = myCurriculum;
    this.myCurriculumOrderList = myCurriculumOrderList;
    this.myPracticeYearOrderList = myPracticeYearOrderList;
    this.rllIntegralMalls = rllIntegralMalls;
    this.rtvBuyVipNow = rtvBuyVipNow;
    this.rtvLogout = rtvLogout;
    this.rtvVipcenter = rtvVipcenter;
    this.toAddressList = toAddressList;
    this.toCheckVersion = toCheckVersion;
    this.toCurriculumLogisticsList = toCurriculumLogisticsList;
    this.toCurriculumViewHistory = toCurriculumViewHistory;
    this.toEvaluationList = toEvaluationList;
    this.toExchange = toExchange;
    this.toLogOff = toLogOff;
    this.toOtherOrder = toOtherOrder;
    this.toQq = toQq;
    this.toResetPassword = toResetPassword;
    this.toUserPolicy = toUserPolicy;
    this.tvPhone = tvPhone;
    this.tvRealName = tvRealName;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvVipdate = tvVipdate;
    this.tvVipstateNo = tvVipstateNo;
    this.tvVipstateYes = tvVipstateYes;
  }

  /**
   * Narrows ViewBinding's return type to LinearLayout, so callers get LinearLayout methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the inflater has nothing to build
   * layout params from, so the layout_ attributes on the outer element of the layout are ignored.
   */
  @NonNull
  public static FragmentIndexProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because with true it is dereferenced by
   * addView.
   */
  @NonNull
  public static FragmentIndexProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // LayoutParams for the root. Attaching by hand below means bind always receives the layout's
    // own root; when the inflater attaches, it returns the parent instead.
    View root = inflater.inflate(R.layout.fragment_index_profile, parent, false);
    if (attachToParent) {
      // addView with no index appends the root as the last child and keeps the LayoutParams built
      // during inflation.
      parent.addView(root);
    }
    // If a required id is absent, bind throws here, after the root has already been added to
    // parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. rootView must be a LinearLayout with
   * every required id somewhere beneath it, or this method throws.
   */
  @NonNull
  public static FragmentIndexProfileBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends the block with its id.
    int id;
    // id is declared outside the labelled block, so its last assigned value survives the break.
    // For example, if cl_vipstate_false and cl_vipstate_true are found but container_gradient is
    // not, id still holds R.id.container_gradient when control leaves, and the later views are
    // never looked up.
    missingId: {
      id = R.id.cl_vipstate_false;
      // Lookups run alphabetically by id, so when several views are absent the error names the
      // alphabetically first of them.
      ConstraintLayout clVipstateFalse = ViewBindings.findChildViewById(rootView, id);
      if (clVipstateFalse == null) {
        break missingId;
      }

      id = R.id.cl_vipstate_true;
      ConstraintLayout clVipstateTrue = ViewBindings.findChildViewById(rootView, id);
      if (clVipstateTrue == null) {
        break missingId;
      }

      id = R.id.container_gradient;
      ConstraintLayout containerGradient = ViewBindings.findChildViewById(rootView, id);
      if (containerGradient == null) {
        break missingId;
      }

      // Unlike the neighbouring lookups, this assignment is typed to a library class, so the
      // layout must use CircleImageView or a subclass of it under head_img_default.
      id = R.id.head_img_default;
      CircleImageView headImgDefault = ViewBindings.findChildViewById(rootView, id);
      if (headImgDefault == null) {
        break missingId;
      }

      id = R.id.iv_user_editor;
      ImageView ivUserEditor = ViewBindings.findChildViewById(rootView, id);
      if (ivUserEditor == null) {
        break missingId;
      }

      id = R.id.iv_user_vip_icon;
      ImageView ivUserVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserVipIcon == null) {
        break missingId;
      }

      id = R.id.iv_vipicon_no;
      ImageView ivVipiconNo = ViewBindings.findChildViewById(rootView, id);
      if (ivVipiconNo == null) {
        break missingId;
      }

      id = R.id.iv_vipicon_yes;
      ImageView ivVipiconYes = ViewBindings.findChildViewById(rootView, id);
      if (ivVipiconYes == null) {
        break missingId;
      }

      id = R.id.ll_container_coupon;
      LinearLayout llContainerCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llContainerCoupon == null) {
        break missingId;
      }

      id = R.id.ll_container_top_header;
      LinearLayout llContainerTopHeader = ViewBindings.findChildViewById(rootView, id);
      if (llContainerTopHeader == null) {
        break missingId;
      }

      id = R.id.ll_data_analysis;
      LinearLayout llDataAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (llDataAnalysis == null) {
        break missingId;
      }

      id = R.id.ll_problem_feedback;
      LinearLayout llProblemFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llProblemFeedback == null) {
        break missingId;
      }

      id = R.id.my_curriculum;
      ConstraintLayout myCurriculum = ViewBindings.findChildViewById(rootView, id);
      if (myCurriculum == null) {
        break missingId;
      }

      id = R.id.my_curriculum_order_list;
      ConstraintLayout myCurriculumOrderList = ViewBindings.findChildViewById(rootView, id);
      if (myCurriculumOrderList == null) {
        break missingId;
      }

      id = R.id.my_practice_year_order_list;
      ConstraintLayout myPracticeYearOrderList = ViewBindings.findChildViewById(rootView, id);
      if (myPracticeYearOrderList == null) {
        break missingId;
      }

      // From here to rtv_vipcenter, the locals are typed to roundview classes; a plain
      // LinearLayout or TextView under these ids would fail the cast.
      id = R.id.rll_integral_malls;
      RoundLinearLayout rllIntegralMalls = ViewBindings.findChildViewById(rootView, id);
      if (rllIntegralMalls == null) {
        break missingId;
      }

      id = R.id.rtv_buy_vip_now;
      RoundTextView rtvBuyVipNow = ViewBindings.findChildViewById(rootView, id);
      if (rtvBuyVipNow == null) {
        break missingId;
      }

      id = R.id.rtv_logout;
      RoundTextView rtvLogout = ViewBindings.findChildViewById(rootView, id);
      if (rtvLogout == null) {
        break missingId;
      }

      id = R.id.rtv_vipcenter;
      RoundTextView rtvVipcenter = ViewBindings.findChildViewById(rootView, id);
      if (rtvVipcenter == null) {
        break missingId;
      }

      id = R.id.to_address_list;
      LinearLayout toAddressList = ViewBindings.findChildViewById(rootView, id);
      if (toAddressList == null) {
        break missingId;
      }

      id = R.id.to_check_version;
      LinearLayout toCheckVersion = ViewBindings.findChildViewById(rootView, id);
      if (toCheckVersion == null) {
        break missingId;
      }

      id = R.id.to_curriculum_logistics_list;
      LinearLayout toCurriculumLogisticsList = ViewBindings.findChildViewById(rootView, id);
      if (toCurriculumLogisticsList == null) {
        break missingId;
      }

      id = R.id.to_curriculum_view_history;
      LinearLayout toCurriculumViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (toCurriculumViewHistory == null) {
        break missingId;
      }

      id = R.id.to_evaluation_list;
      LinearLayout toEvaluationList = ViewBindings.findChildViewById(rootView, id);
      if (toEvaluationList == null) {
        break missingId;
      }

      id = R.id.to_exchange;
      LinearLayout toExchange = ViewBindings.findChildViewById(rootView, id);
      if (toExchange == null) {
        break missingId;
      }

      id = R.id.to_log_off;
      LinearLayout toLogOff = ViewBindings.findChildViewById(rootView, id);
      if (toLogOff == null) {
        break missingId;
      }

      id = R.id.to_other_order;
      LinearLayout toOtherOrder = ViewBindings.findChildViewById(rootView, id);
      if (toOtherOrder == null) {
        break missingId;
      }

      id = R.id.to_qq;
      LinearLayout toQq = ViewBindings.findChildViewById(rootView, id);
      if (toQq == null) {
        break missingId;
      }

      id = R.id.to_reset_password;
      LinearLayout toResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (toResetPassword == null) {
        break missingId;
      }

      id = R.id.to_user_policy;
      LinearLayout toUserPolicy = ViewBindings.findChildViewById(rootView, id);
      if (toUserPolicy == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_vipdate;
      TextView tvVipdate = ViewBindings.findChildViewById(rootView, id);
      if (tvVipdate == null) {
        break missingId;
      }

      id = R.id.tv_vipstate_no;
      TextView tvVipstateNo = ViewBindings.findChildViewById(rootView, id);
      if (tvVipstateNo == null) {
        break missingId;
      }

      // This is the last lookup, so passing its check means all 37 views were found.
      id = R.id.tv_vipstate_yes;
      TextView tvVipstateYes = ViewBindings.findChildViewById(rootView, id);
      if (tvVipstateYes == null) {
        break missingId;
      }

      // The root itself is never checked inside the block, so a root that is not a LinearLayout
      // fails here with a ClassCastException rather than with the missing-view message.
      return new FragmentIndexProfileBinding((LinearLayout) rootView, clVipstateFalse,
          clVipstateTrue, containerGradient, headImgDefault, ivUserEditor, ivUserVipIcon,
          ivVipiconNo, ivVipiconYes, llContainerCoupon, llContainerTopHeader, llDataAnalysis,
          llProblemFeedback, myCurriculum, myCurriculumOrderList, myPracticeYearOrderList,
          rllIntegralMalls, rtvBuyVipNow, rtvLogout, rtvVipcenter, toAddressList, toCheckVersion,
          toCurriculumLogisticsList, toCurriculumViewHistory, toEvaluationList, toExchange,
          toLogOff, toOtherOrder, toQq, toResetPassword, toUserPolicy, tvPhone, tvRealName,
          tvTitle, tvTitle2, tvVipdate, tvVipstateNo, tvVipstateYes);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name, so the message names the view instead of a raw number. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor the inflate overloads declare it, and
    // a layout lacking a required view surfaces only at runtime with this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
