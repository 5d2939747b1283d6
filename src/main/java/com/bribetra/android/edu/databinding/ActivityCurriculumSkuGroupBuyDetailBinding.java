/*
 * Keeps typed references to the twenty-one views of the activity_curriculum_sku_group_buy_detail
 * layout: images, text fields, round text views, a list and containers. Either inflate overload
 * creates the layout and passes its top view to bind. bind finds each required id under that view
 * in a fixed order and hands the results to the private constructor, or throws for the first id it
 * cannot find. Every field is final and assigned only in that constructor, so a binding always
 * refers to a single view tree. Unlike the other two screens, the title here is held as a plain
 * RelativeLayout, not a nested binding.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityCurriculumSkuGroupBuyDetailBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that type after all lookups succeed. A
   * different root type makes the cast throw ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A plain view: bind stores the RelativeLayout found under R.id.Title as is, without wrapping it
   * in another binding. Callers reach its children through their own fields.
   */
  @NonNull
  public final RelativeLayout Title;

  @NonNull
  public final LinearLayout backBackGround;

  @NonNull
  public final CircleImageView civGroupBuyLeaderAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundLinearLayout rllContainerCurriclum;

  @NonNull
  public final RoundTextView rtvCountDown;

  @NonNull
  public final RoundTextView rtvJoinother;

  @NonNull
  public final RoundTextView rtvShare;

  @NonNull
  public final RoundTextView rtvToConfirmOrder;

  @NonNull
  public final TextView tvBriefOrProperty;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGroupBuyLeaderAccount;

  @NonNull
  public final TextView tvGroupBuyLeaderName;

  @NonNull
  public final TextView tvGroupBuyNumber;

  @NonNull
  public final TextView tvGroupBuyPrice;

  @NonNull
  public final TextView tvLeftPersonNumber;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvSinglePrice;

  /**
   * A separate text view from the Title container above, found under R.id.tv_title; the two ids
   * differ in name and case.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, once all twenty-one lookups have succeeded, so every argument and field
   * is non-null.
   */
  private ActivityCurriculumSkuGroupBuyDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout Title, @NonNull LinearLayout backBackGround,
      @NonNull CircleImageView civGroupBuyLeaderAvatar, @NonNull ImageView ivBack,
      @NonNull ImageView ivPic, @NonNull RecyclerView recyclerView,
      @NonNull RoundLinearLayout rllContainerCurriclum, @NonNull RoundTextView rtvCountDown,
      @NonNull RoundTextView rtvJoinother, @NonNull RoundTextView rtvShare,
      @NonNull RoundTextView rtvToConfirmOrder, @NonNull TextView tvBriefOrProperty,
      @NonNull TextView tvContent, @NonNull TextView tvGroupBuyLeaderAccount,
      @NonNull TextView tvGroupBuyLeaderName, @NonNull TextView tvGroupBuyNumber,
      @NonNull TextView tvGroupBuyPrice, @NonNull TextView tvLeftPersonNumber,
      @NonNull TextView tvLeftTitle, @NonNull TextView tvSinglePrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.Title = Title;
    this.backBackGround = backBackGround;
    this.civGroupBuyLeaderAvatar = civGroupBuyLeaderAvatar;
    this.ivBack = ivBack;
    this.ivPic = ivPic;
    this.recyclerView = recyclerView;
    this.rllContainerCurriclum = rllContainerCurriclum;
    this.rtvCountDown = rtvCountDown;
    this.rtvJoinother = rtvJoinother;
    this.rtvShare = rtvShare;
    this.rtvToConfirmOrder = rtvToConfirmOrder;
    this.tvBriefOrProperty = tvBriefOrProperty;
    this.tvContent = tvContent;
    this.tvGroupBuyLeaderAccount = tvGroupBuyLeaderAccount;
    this.tvGroupBuyLeaderName = tvGroupBuyLeaderName;
    this.tvGroupBuyNumber = tvGroupBuyNumber;
    this.tvGroupBuyPrice = tvGroupBuyPrice;
    this.tvLeftPersonNumber = tvLeftPersonNumber;
    this.tvLeftTitle = tvLeftTitle;
    this.tvSinglePrice = tvSinglePrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurriculumSkuGroupBuyDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurriculumSkuGroupBuyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's root rather than the
    // parent; bind must receive that root. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_curriculum_sku_group_buy_detail, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurriculumSkuGroupBuyDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    // Each lookup runs in the order below and the block is left at the first miss, so only that id
    // is reported. For example, if tv_content and tv_title are both absent, the message names
    // tv_content.
    missingId: {
      id = R.id.Title;
      // Checked and kept as the RelativeLayout itself; no nested bind step follows, unlike the
      // other screens' title.
      RelativeLayout Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }

      id = R.id.back_BackGround;
      LinearLayout backBackGround = ViewBindings.findChildViewById(rootView, id);
      if (backBackGround == null) {
        break missingId;
      }

      id = R.id.civ_group_buy_leader_avatar;
      CircleImageView civGroupBuyLeaderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civGroupBuyLeaderAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // R.id constants are app-wide, so this is the same id value the recruitment list binding
      // uses for its first list. Each binding searches only its own root.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rll_container_curriclum;
      RoundLinearLayout rllContainerCurriclum = ViewBindings.findChildViewById(rootView, id);
      if (rllContainerCurriclum == null) {
        break missingId;
      }

      id = R.id.rtv_count_down;
      RoundTextView rtvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (rtvCountDown == null) {
        break missingId;
      }

      id = R.id.rtv_joinother;
      RoundTextView rtvJoinother = ViewBindings.findChildViewById(rootView, id);
      if (rtvJoinother == null) {
        break missingId;
      }

      id = R.id.rtv_share;
      RoundTextView rtvShare = ViewBindings.findChildViewById(rootView, id);
      if (rtvShare == null) {
        break missingId;
      }

      id = R.id.rtv_to_confirm_order;
      RoundTextView rtvToConfirmOrder = ViewBindings.findChildViewById(rootView, id);
      if (rtvToConfirmOrder == null) {
        break missingId;
      }

      id = R.id.tv_brief_or_property;
      TextView tvBriefOrProperty = ViewBindings.findChildViewById(rootView, id);
      if (tvBriefOrProperty == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_group_buy_leader_account;
      TextView tvGroupBuyLeaderAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupBuyLeaderAccount == null) {
        break missingId;
      }

      id = R.id.tv_group_buy_leader_name;
      TextView tvGroupBuyLeaderName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupBuyLeaderName == null) {
        break missingId;
      }

      id = R.id.tv_group_buy_number;
      TextView tvGroupBuyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupBuyNumber == null) {
        break missingId;
      }

      id = R.id.tv_group_buy_price;
      TextView tvGroupBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupBuyPrice == null) {
        break missingId;
      }

      id = R.id.tv_left_person_number;
      TextView tvLeftPersonNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftPersonNumber == null) {
        break missingId;
      }

      id = R.id.tv_left_title;
      TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_single_price;
      TextView tvSinglePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSinglePrice == null) {
        break missingId;
      }

      // This is the last of the twenty-one lookups, so reaching the next statement means every
      // view was found.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast applies to the view passed in, so a root that is not a RelativeLayout fails here
      // even though every child id was found.
      return new ActivityCurriculumSkuGroupBuyDetailBinding((RelativeLayout) rootView, Title,
          backBackGround, civGroupBuyLeaderAvatar, ivBack, ivPic, recyclerView,
          rllContainerCurriclum, rtvCountDown, rtvJoinother, rtvShare, rtvToConfirmOrder,
          tvBriefOrProperty, tvContent, tvGroupBuyLeaderAccount, tvGroupBuyLeaderName,
          tvGroupBuyNumber, tvGroupBuyPrice, tvLeftPersonNumber, tvLeftTitle, tvSinglePrice,
          tvTitle);
    }
    // getResourceName converts the id left by the failing check into the form package:id/entry,
    // which makes the exception name the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
