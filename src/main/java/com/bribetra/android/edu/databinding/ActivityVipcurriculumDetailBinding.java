/*
 * Holds typed references to the twenty-eight child views the activity_vipcurriculum_detail layout
 * must contain, so callers use fields instead of id lookups. A caller gets an instance from
 * inflate, which builds the layout and hands its root to bind, or from bind directly on a view
 * tree already built from that layout. bind looks up each id in a fixed order under the root and
 * wraps the title view in its own binding. It throws on the first id it cannot find, and only a
 * complete set reaches the private constructor. The stored references never change after
 * construction.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundTextView;
import com.gongwen.marqueen.SimpleMarqueeView;
import com.google.android.material.tabs.TabLayout;

/**
 * Implements ViewBinding so code that handles bindings in general can reach the layout root
 * through getRoot without knowing this concrete type.
 */
public final class ActivityVipcurriculumDetailBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot with its
   * CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Unlike the other fields this holds a nested binding, not a view: bind finds the view with id
   * Title and passes it to ItemTitlebarBinding.bind, so the title bar is reached through that
   * binding's own members.
   */
  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final RoundTextView btnBuy;

  @NonNull
  public final RoundTextView btnBuyWithGroup;

  @NonNull
  public final RoundTextView btnGroupBuy;

  @NonNull
  public final RoundTextView btnGroupBuySelectWithSku;

  @NonNull
  public final RoundTextView btnGroupBuyWithSku;

  @NonNull
  public final RoundTextView btnNotAllowBuy;

  @NonNull
  public final RoundTextView btnPreSell;

  @NonNull
  public final RoundTextView btnSelectSku;

  @NonNull
  public final RoundTextView btnWatchVideo;

  @NonNull
  public final TextView curriculumBrief;

  @NonNull
  public final TextView curriculumExpiredTime;

  @NonNull
  public final ImageView ibCart;

  @NonNull
  public final ImageView ivContactService;

  @NonNull
  public final ImageView ivCurriculumPic;

  @NonNull
  public final LinearLayout llContainerGroupBuy;

  @NonNull
  public final LinearLayout llContainerGroupBuyBtnArr;

  @NonNull
  public final LinearLayout llContainerGroupBuyWithSku;

  @NonNull
  public final LinearLayout llCurriculumExpiredTimeContainer;

  @NonNull
  public final LinearLayout llUnionCurriculumContainer;

  @NonNull
  public final RecyclerView recyclerViewUnionCurriculumList;

  @NonNull
  public final RoundTextView rtvCartNumber;

  @NonNull
  public final SimpleMarqueeView simpleMarqueeView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSellCount;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only stores the references and checks nothing itself, because bind is its sole caller and has
   * already proved each one non-null.
   */
  private ActivityVipcurriculumDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull RoundTextView btnBuy,
      @NonNull RoundTextView btnBuyWithGroup, @NonNull RoundTextView btnGroupBuy,
      @NonNull RoundTextView btnGroupBuySelectWithSku, @NonNull RoundTextView btnGroupBuyWithSku,
      @NonNull RoundTextView btnNotAllowBuy, @NonNull RoundTextView btnPreSell,
      @NonNull RoundTextView btnSelectSku, @NonNull RoundTextView btnWatchVideo,
      @NonNull TextView curriculumBrief, @NonNull TextView curriculumExpiredTime,
      @NonNull ImageView ibCart, @NonNull ImageView ivContactService,
      @NonNull ImageView ivCurriculumPic, @NonNull LinearLayout llContainerGroupBuy,
      @NonNull LinearLayout llContainerGroupBuyBtnArr,
      @NonNull LinearLayout llContainerGroupBuyWithSku,
      @NonNull LinearLayout llCurriculumExpiredTimeContainer,
      @NonNull LinearLayout llUnionCurriculumContainer,
      @NonNull RecyclerView recyclerViewUnionCurriculumList,
      @NonNull RoundTextView rtvCartNumber, @NonNull SimpleMarqueeView simpleMarqueeView,
      @NonNull TabLayout tabLayout, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvSellCount, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.Title = Title;
    this.btnBuy = btnBuy;
    this.btnBuyWithGroup = btnBuyWithGroup;
    this.btnGroupBuy = btnGroupBuy;
    this.btnGroupBuySelectWithSku = btnGroupBuySelectWithSku;
    this.btnGroupBuyWithSku = btnGroupBuyWithSku;
    this.btnNotAllowBuy = btnNotAllowBuy;
    this.btnPreSell = btnPreSell;
    this.btnSelectSku = btnSelectSku;
    this.btnWatchVideo = btnWatchVideo;
    this.curriculumBrief = curriculumBrief;
    this.curriculumExpiredTime = curriculumExpiredTime;
    this.ibCart = ibCart;
    this.ivContactService = ivContactService;
    this.ivCurriculumPic = ivCurriculumPic;
    this.llContainerGroupBuy = llContainerGroupBuy;
    this.llContainerGroupBuyBtnArr = llContainerGroupBuyBtnArr;
    this.llContainerGroupBuyWithSku = llContainerGroupBuyWithSku;
    this.llCurriculumExpiredTimeContainer = llCurriculumExpiredTimeContainer;
    this.llUnionCurriculumContainer = llUnionCurriculumContainer;
    this.recyclerViewUnionCurriculumList = recyclerViewUnionCurriculumList;
    this.rtvCartNumber = rtvCartNumber;
    this.simpleMarqueeView = simpleMarqueeView;
    this.tabLayout = tabLayout;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSellCount = tvSellCount;
    this.viewPager = viewPager;
  }

  /**
   * Returns the exact view bind received, so no lookup happens on each call.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container; callers that add the view to a container should use the three-argument form so the
   * params come from it.
   */
  @NonNull
  public static ActivityVipcurriculumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipcurriculumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the inflater returns the layout's own root
    // rather than the parent, and the parent, when given, only supplies layout params; attaching
    // is done by hand below, which keeps the returned view as the binding root in both cases.
    View root = inflater.inflate(R.layout.activity_vipcurriculum_detail, parent, false);
    // With attachToParent true the parent must be non-null, because a null parent throws
    // NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree built from this layout and either returns a fully populated binding or
   * throws; it never returns a partly filled one.
   */
  @NonNull
  public static ActivityVipcurriculumDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets every failed lookup leave with one break to the shared error path
    // below, while id still holds the identifier whose lookup failed.
    missingId: {
      // ViewBindings.findChildViewById returns null for an id it cannot find under the root rather
      // than throwing, and because the search stops at the first absent id, only that one is
      // reported even if several are missing.
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      // The title view is bound into its own binding before any later id is checked, so whatever
      // ItemTitlebarBinding.bind does with a malformed title happens ahead of the checks for the
      // remaining twenty-seven ids.
      ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

      // Every following step repeats the pattern of setting id first and then looking up, so a
      // break always leaves id naming the view that was not found.
      id = R.id.btn_buy;
      RoundTextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_buy_with_group;
      RoundTextView btnBuyWithGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyWithGroup == null) {
        break missingId;
      }

      id = R.id.btn_group_buy;
      RoundTextView btnGroupBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnGroupBuy == null) {
        break missingId;
      }

      id = R.id.btn_group_buy_select_with_sku;
      RoundTextView btnGroupBuySelectWithSku = ViewBindings.findChildViewById(rootView, id);
      if (btnGroupBuySelectWithSku == null) {
        break missingId;
      }

      id = R.id.btn_group_buy_with_sku;
      RoundTextView btnGroupBuyWithSku = ViewBindings.findChildViewById(rootView, id);
      if (btnGroupBuyWithSku == null) {
        break missingId;
      }

      id = R.id.btn_not_allow_buy;
      RoundTextView btnNotAllowBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnNotAllowBuy == null) {
        break missingId;
      }

      id = R.id.btn_pre_sell;
      RoundTextView btnPreSell = ViewBindings.findChildViewById(rootView, id);
      if (btnPreSell == null) {
        break missingId;
      }

      id = R.id.btn_select_sku;
      RoundTextView btnSelectSku = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectSku == null) {
        break missingId;
      }

      id = R.id.btn_watch_video;
      RoundTextView btnWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchVideo == null) {
        break missingId;
      }

      id = R.id.curriculum_brief;
      TextView curriculumBrief = ViewBindings.findChildViewById(rootView, id);
      if (curriculumBrief == null) {
        break missingId;
      }

      id = R.id.curriculum_expired_time;
      TextView curriculumExpiredTime = ViewBindings.findChildViewById(rootView, id);
      if (curriculumExpiredTime == null) {
        break missingId;
      }

      id = R.id.ib_cart;
      ImageView ibCart = ViewBindings.findChildViewById(rootView, id);
      if (ibCart == null) {
        break missingId;
      }

      id = R.id.iv_contact_service;
      ImageView ivContactService = ViewBindings.findChildViewById(rootView, id);
      if (ivContactService == null) {
        break missingId;
      }

      id = R.id.iv_curriculum_pic;
      ImageView ivCurriculumPic = ViewBindings.findChildViewById(rootView, id);
      if (ivCurriculumPic == null) {
        break missingId;
      }

      id = R.id.ll_container_group_buy;
      LinearLayout llContainerGroupBuy = ViewBindings.findChildViewById(rootView, id);
      if (llContainerGroupBuy == null) {
        break missingId;
      }

      id = R.id.ll_container_group_buy_btn_arr;
      LinearLayout llContainerGroupBuyBtnArr = ViewBindings.findChildViewById(rootView, id);
      if (llContainerGroupBuyBtnArr == null) {
        break missingId;
      }

      id = R.id.ll_container_group_buy_with_sku;
      LinearLayout llContainerGroupBuyWithSku = ViewBindings.findChildViewById(rootView, id);
      if (llContainerGroupBuyWithSku == null) {
        break missingId;
      }

      id = R.id.ll_curriculum_expired_time_container;
      LinearLayout llCurriculumExpiredTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCurriculumExpiredTimeContainer == null) {
        break missingId;
      }

      id = R.id.ll_union_curriculum_container;
      LinearLayout llUnionCurriculumContainer = ViewBindings.findChildViewById(rootView, id);
      if (llUnionCurriculumContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view_union_curriculum_list;
      RecyclerView recyclerViewUnionCurriculumList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewUnionCurriculumList == null) {
        break missingId;
      }

      id = R.id.rtv_cart_number;
      RoundTextView rtvCartNumber = ViewBindings.findChildViewById(rootView, id);
      if (rtvCartNumber == null) {
        break missingId;
      }

      id = R.id.simpleMarqueeView;
      SimpleMarqueeView simpleMarqueeView = ViewBindings.findChildViewById(rootView, id);
      if (simpleMarqueeView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sell_count;
      TextView tvSellCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSellCount == null) {
        break missingId;
      }

      // Last of the twenty-eight lookups; getting past it means every required view was found.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Passes the views in the constructor's parameter order; the cast of the root to
      // CoordinatorLayout is unchecked, so a root of another class throws ClassCastException here,
      // only after all lookups have succeeded.
      return new ActivityVipcurriculumDetailBinding((CoordinatorLayout) rootView, binding_Title,
          btnBuy, btnBuyWithGroup, btnGroupBuy, btnGroupBuySelectWithSku, btnGroupBuyWithSku,
          btnNotAllowBuy, btnPreSell, btnSelectSku, btnWatchVideo, curriculumBrief,
          curriculumExpiredTime, ibCart, ivContactService, ivCurriculumPic, llContainerGroupBuy,
          llContainerGroupBuyBtnArr, llContainerGroupBuyWithSku, llCurriculumExpiredTimeContainer,
          llUnionCurriculumContainer, recyclerViewUnionCurriculumList, rtvCartNumber,
          simpleMarqueeView, tabLayout, tvName, tvPrice, tvSellCount, viewPager);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full name, so a
    // layout lacking btn_pre_sell, after seven successful lookups, yields a name of the form
    // package:id/btn_pre_sell.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers need no try block and a layout
    // mismatch surfaces at bind time rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
