/*
 * Wraps the activity_curriculum_group_buy_pay_success layout in typed, non-null references. Views
 * come either from inflate, which creates the tree and optionally attaches it before delegating to
 * bind, or straight from bind on an existing root. bind checks five children in a fixed order and
 * builds the instance only when all are present. The first absent child ends it with a
 * NullPointerException carrying that id's resource name.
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

public final class ActivityCurriculumGroupBuyPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final RoundTextView backHomePage;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RoundTextView rbToOrder;

  @NonNull
  public final TextView tvInfo;

  private ActivityCurriculumGroupBuyPaySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull RoundTextView backHomePage,
      @NonNull ImageView ivIcon, @NonNull RoundTextView rbToOrder, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.Title = Title;
    this.backHomePage = backHomePage;
    this.ivIcon = ivIcon;
    this.rbToOrder = rbToOrder;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurriculumGroupBuyPaySuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params, and the
    // view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurriculumGroupBuyPaySuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false is needed because the three-argument inflate would otherwise return parent
    // instead of the new root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_curriculum_group_buy_pay_success, parent, false);
    // When true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurriculumGroupBuyPaySuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Title is checked first, so a layout missing both it and another view reports R.id.Title.
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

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

      id = R.id.rb_to_order;
      RoundTextView rbToOrder = ViewBindings.findChildViewById(rootView, id);
      if (rbToOrder == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      return new ActivityCurriculumGroupBuyPaySuccessBinding((LinearLayout) rootView, binding_Title,
          backHomePage, ivIcon, rbToOrder, tvInfo);
    }
    // getResourceName yields the package:type/entry form, for example a name ending in
    // id/rb_to_order when that button is the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
