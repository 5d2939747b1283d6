/*
 * Wraps the activity_curriculum_detail layout, whose root is a CoordinatorLayout, in a typed
 * holder of 32 required child views: the nested title bar binding plus button, text, image, list,
 * tab, pager and marquee views. inflate loads the layout and hands its root to bind. bind resolves
 * the views one by one in alphabetical id order and constructs the binding only after every lookup
 * has succeeded. A missing view aborts the whole bind with an exception naming the first absent
 * id, so no field is ever null. getRoot returns the CoordinatorLayout that all bound views live
 * under.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundTextView;
import com.gongwen.marqueen.SimpleMarqueeView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityCurriculumDetailBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, typed as CoordinatorLayout so callers need no
   * cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding for the included title bar, built from the view found under R.id.Title rather
   * than holding that raw view itself.
   */
  @NonNull
  public final ItemTitlebarBinding Title;

  /**
   * The nine btn* fields are all RoundTextView instances, each found under its own snake_case id,
   * for example btnBuy under btn_buy.
   */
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
  public final ConstraintLayout clContainerCart;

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

  /**
   * rtvCartNumber, rtvHasskuAddcart and rtvNoskuAddcart are RoundTextView like the btn* fields but
   * are looked up under rtv_* ids.
   */
  @NonNull
  public final RoundTextView rtvCartNumber;

  @NonNull
  public final RoundTextView rtvHasskuAddcart;

  @NonNull
  public final RoundTextView rtvNoskuAddcart;

  /**
   * Found under the camelCase id simpleMarqueeView, unlike the snake_case ids around it, so the
   * field name matches the id exactly.
   */
  @NonNull
  public final SimpleMarqueeView simpleMarqueeView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSellAllcount;

  @NonNull
  public final TextView tvSellCount;

  /**
   * This is androidx.viewpager.widget.ViewPager, not the ViewPager2 used by
   * ActivityCurriculumCouponListBinding, so adapters and callbacks set on it must follow the older
   * API.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so an instance can only come from bind, which passes only non-null views. The
   * parameter order must match the argument order in bind's return statement.
   */
  private ActivityCurriculumDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull RoundTextView btnBuy,
      @NonNull RoundTextView btnBuyWithGroup, @NonNull RoundTextView btnGroupBuy,
      @NonNull RoundTextView btnGroupBuySelectWithSku, @NonNull RoundTextView btnGroupBuyWithSku,
      @NonNull RoundTextView btnNotAllowBuy, @NonNull RoundTextView btnPreSell,
      @NonNull RoundTextView btnSelectSku, @NonNull RoundTextView btnWatchVideo,
      @NonNull ConstraintLayout clContainerCart, @NonNull TextView curriculumBrief,
      @NonNull TextView curriculumExpiredTime, @NonNull ImageView ibCart,
      @NonNull ImageView ivContactService, @NonNull ImageView ivCurriculumPic,
      @NonNull LinearLayout llContainerGroupBuy, @NonNull LinearLayout llContainerGroupBuyBtnArr,
      @NonNull LinearLayout llContainerGroupBuyWithSku,
      @NonNull LinearLayout llCurriculumExpiredTimeContainer,
      @NonNull LinearLayout llUnionCurriculumContainer,
      @NonNull RecyclerView recyclerViewUnionCurriculumList,
      @NonNull RoundTextView rtvCartNumber, @NonNull RoundTextView rtvHasskuAddcart,
      @NonNull RoundTextView rtvNoskuAddcart, @NonNull SimpleMarqueeView simpleMarqueeView,
      @NonNull TabLayout tabLayout, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvSellAllcount, @NonNull TextView tvSellCount,
      @NonNull ViewPager viewPager) {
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
    this.clContainerCart = clContainerCart;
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
    this.rtvHasskuAddcart = rtvHasskuAddcart;
    this.rtvNoskuAddcart = rtvNoskuAddcart;
    this.simpleMarqueeView = simpleMarqueeView;
    this.tabLayout = tabLayout;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSellAllcount = tvSellAllcount;
    this.tvSellCount = tvSellCount;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the stored root, the same CoordinatorLayout instance that bind was given.
    return rootView;
  }

  @NonNull
  public static ActivityCurriculumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurriculumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the inflated root rather than the
    // parent, which bind needs. When a parent is given, it only supplies layout params, and the
    // addView call below does the attaching.
    View root = inflater.inflate(R.layout.activity_curriculum_detail, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a CoordinatorLayout holding all 32 ids, not
   * only on one produced by inflate.
   */
  @NonNull
  public static ActivityCurriculumDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup break straight to the error path below. Control
    // can leave the block only through a break, because its last statement returns.
    missingId: {
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      // The raw title bar view is wrapped by ItemTitlebarBinding.bind before the next lookup, and
      // only that nested binding is kept.
      ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

      id = R.id.btn_buy;
      // findChildViewById searches below the root, not the root itself. Assigning the result to a
      // typed local throws ClassCastException if the id belongs to a view of another class.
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

      // Lookups run in alphabetical id order, and that order decides which error is reported. If
      // both cl_container_cart and tv_name are absent, the break here fires first and only
      // cl_container_cart is named.
      id = R.id.cl_container_cart;
      ConstraintLayout clContainerCart = ViewBindings.findChildViewById(rootView, id);
      if (clContainerCart == null) {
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

      id = R.id.rtv_hassku_addcart;
      RoundTextView rtvHasskuAddcart = ViewBindings.findChildViewById(rootView, id);
      if (rtvHasskuAddcart == null) {
        break missingId;
      }

      id = R.id.rtv_nosku_addcart;
      RoundTextView rtvNoskuAddcart = ViewBindings.findChildViewById(rootView, id);
      if (rtvNoskuAddcart == null) {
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

      id = R.id.tv_sell_allcount;
      TextView tvSellAllcount = ViewBindings.findChildViewById(rootView, id);
      if (tvSellAllcount == null) {
        break missingId;
      }

      id = R.id.tv_sell_count;
      TextView tvSellCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSellCount == null) {
        break missingId;
      }

      // view_pager is also the id the coupon list layout uses for its ViewPager2. Here the lookup
      // is typed to the older ViewPager, so a ViewPager2 under this id would fail the cast.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeeded. The cast requires the layout's root element to
      // be a CoordinatorLayout and throws ClassCastException otherwise.
      return new ActivityCurriculumDetailBinding((CoordinatorLayout) rootView, binding_Title,
          btnBuy, btnBuyWithGroup, btnGroupBuy, btnGroupBuySelectWithSku, btnGroupBuyWithSku,
          btnNotAllowBuy, btnPreSell, btnSelectSku, btnWatchVideo, clContainerCart, curriculumBrief,
          curriculumExpiredTime, ibCart, ivContactService, ivCurriculumPic, llContainerGroupBuy,
          llContainerGroupBuyBtnArr, llContainerGroupBuyWithSku, llCurriculumExpiredTimeContainer,
          llUnionCurriculumContainer, recyclerViewUnionCurriculumList, rtvCartNumber,
          rtvHasskuAddcart, rtvNoskuAddcart, simpleMarqueeView, tabLayout, tvName, tvPrice,
          tvSellAllcount, tvSellCount, viewPager);
    }
    // getResourceName maps the recorded int id back to its full package:type/entry name, for
    // example one ending in id/btn_pre_sell when only that button is absent. The
    // NullPointerException then carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
