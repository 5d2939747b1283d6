/*
 * Binds the activity_curriculum_group_buy_pay_fail layout: inflate builds the view tree, and bind
 * looks up each required child by id and hands them all to the private constructor. Callers either
 * inflate fresh views or call bind on a root that is already inflated, then read the public final
 * fields and getRoot. A missing child stops bind with a NullPointerException naming the first
 * absent id, so an instance never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundTextView;

public final class ActivityCurriculumGroupBuyPayFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested ItemTitlebarBinding made from the view found under R.id.Title, not that view
   * itself.
   */
  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final RoundTextView backDetail;

  @NonNull
  public final RoundTextView backHomePage;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvInfo;

  /**
   * Private, so bind is the only way in, and every field has passed its null check before it is
   * stored.
   */
  private ActivityCurriculumGroupBuyPayFailBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull RoundTextView backDetail,
      @NonNull RoundTextView backHomePage, @NonNull ImageView ivIcon, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.Title = Title;
    this.backDetail = backDetail;
    this.backHomePage = backHomePage;
    this.ivIcon = ivIcon;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurriculumGroupBuyPayFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurriculumGroupBuyPayFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so parent can supply layout params while the call
    // returns the layout root itself; if attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_curriculum_group_buy_pay_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurriculumGroupBuyPayFailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

      id = R.id.back_detail;
      RoundTextView backDetail = ViewBindings.findChildViewById(rootView, id);
      if (backDetail == null) {
        break missingId;
      }

      id = R.id.back_home_page;
      RoundTextView backHomePage = ViewBindings.findChildViewById(rootView, id);
      if (backHomePage == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityCurriculumGroupBuyPayFailBinding((LinearLayout) rootView, binding_Title,
          backDetail, backHomePage, ivIcon, tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
