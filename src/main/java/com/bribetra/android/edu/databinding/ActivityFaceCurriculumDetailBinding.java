/*
 * Binds the views of the activity_face_curriculum_detail layout to typed fields. inflate builds
 * the view tree and passes its root to bind. bind looks up each required child by id, wraps the
 * title bar view in an ItemTitlebarBinding, and hands the results to the private constructor. A
 * missing id stops bind at that view and throws, so any binding it returns has every field filled.
 * getRoot gives back the CoordinatorLayout at the top of the tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundTextView;
import com.gongwen.marqueen.SimpleMarqueeView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityFaceCurriculumDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree; it is typed as CoordinatorLayout because bind casts the root to that
   * type, and getRoot returns it unchanged.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding rather than a single view: it is built from the view with id Title, so the
   * title bar's own children are reached through it.
   */
  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final RoundTextView btnBuy;

  @NonNull
  public final RoundTextView btnNotAllowBuy;

  @NonNull
  public final TextView curriculumBrief;

  @NonNull
  public final TextView curriculumExpiredTime;

  @NonNull
  public final ImageView ivCurriculumPic;

  @NonNull
  public final LinearLayout llCurriculumExpiredTimeContainer;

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
   * Private, so instances come only from bind, which has already checked that each argument was
   * found.
   */
  private ActivityFaceCurriculumDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull RoundTextView btnBuy,
      @NonNull RoundTextView btnNotAllowBuy, @NonNull TextView curriculumBrief,
      @NonNull TextView curriculumExpiredTime, @NonNull ImageView ivCurriculumPic,
      @NonNull LinearLayout llCurriculumExpiredTimeContainer,
      @NonNull SimpleMarqueeView simpleMarqueeView, @NonNull TabLayout tabLayout,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvSellCount,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.Title = Title;
    this.btnBuy = btnBuy;
    this.btnNotAllowBuy = btnNotAllowBuy;
    this.curriculumBrief = curriculumBrief;
    this.curriculumExpiredTime = curriculumExpiredTime;
    this.ivCurriculumPic = ivCurriculumPic;
    this.llCurriculumExpiredTimeContainer = llCurriculumExpiredTimeContainer;
    this.simpleMarqueeView = simpleMarqueeView;
    this.tabLayout = tabLayout;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSellCount = tvSellCount;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityFaceCurriculumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceCurriculumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params suit it. Attaching is left to addView
    // below, because inflating with attach set to true would return the parent rather than this
    // layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_face_curriculum_detail, parent, false);
    // When this is true, parent must not be null, since it is dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the 13 required parts in a fixed order and throws on the first one that is absent, so
   * later ids are not checked once one fails.
   */
  @NonNull
  public static ActivityFaceCurriculumDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id currently being looked up, so when a break leaves this labelled block
    // it still names the view that was not found.
    missingId: {
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

      id = R.id.btn_buy;
      RoundTextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_not_allow_buy;
      RoundTextView btnNotAllowBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnNotAllowBuy == null) {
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

      id = R.id.iv_curriculum_pic;
      ImageView ivCurriculumPic = ViewBindings.findChildViewById(rootView, id);
      if (ivCurriculumPic == null) {
        break missingId;
      }

      id = R.id.ll_curriculum_expired_time_container;
      LinearLayout llCurriculumExpiredTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCurriculumExpiredTimeContainer == null) {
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

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all 13 lookups succeeded; the cast throws ClassCastException if rootView
      // is not a CoordinatorLayout.
      return new ActivityFaceCurriculumDetailBinding((CoordinatorLayout) rootView, binding_Title,
          btnBuy, btnNotAllowBuy, curriculumBrief, curriculumExpiredTime, ivCurriculumPic,
          llCurriculumExpiredTimeContainer, simpleMarqueeView, tabLayout, tvName, tvPrice,
          tvSellCount, viewPager);
    }
    // For example, if tv_price is absent, the lookups stop there with id equal to R.id.tv_price,
    // and getResourceName turns it into the full package:id/tv_price form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a half-filled binding, so callers never see a field that is
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
