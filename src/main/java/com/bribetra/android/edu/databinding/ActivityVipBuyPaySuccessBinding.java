/*
 * Binds the activity_vip_buy_pay_success layout: a title bar, two round text buttons, an icon and
 * an info text. inflate builds the layout and hands the root to bind. bind checks five ids in
 * order and builds the object only when all are found, otherwise it throws with the name of the
 * first missing id.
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

public final class ActivityVipBuyPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemTitlebarBinding Title;

  /**
   * RoundTextView comes from com.flyco.roundview; the view at back_home_page must be that type or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundTextView backHomePage;

  @NonNull
  public final RoundTextView gotoVip;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvInfo;

  private ActivityVipBuyPaySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull RoundTextView backHomePage,
      @NonNull RoundTextView gotoVip, @NonNull ImageView ivIcon, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.Title = Title;
    this.backHomePage = backHomePage;
    this.gotoVip = gotoVip;
    this.ivIcon = ivIcon;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBuyPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater whatever attachToParent is, so adding to parent happens only
   * through addView below; a null parent with attachToParent true throws there.
   */
  @NonNull
  public static ActivityVipBuyPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip_buy_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBuyPaySuccessBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    // On a break, id holds the lookup that just failed, which the code after the block reports.
    missingId: {
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      // The title view becomes a nested binding here; later lookups still search from rootView,
      // not from inside the title.
      ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

      id = R.id.back_home_page;
      RoundTextView backHomePage = ViewBindings.findChildViewById(rootView, id);
      if (backHomePage == null) {
        break missingId;
      }

      id = R.id.goto_vip;
      RoundTextView gotoVip = ViewBindings.findChildViewById(rootView, id);
      if (gotoVip == null) {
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

      // Reached only after all five lookups return non-null; the cast requires a LinearLayout
      // root.
      return new ActivityVipBuyPaySuccessBinding((LinearLayout) rootView, binding_Title,
          backHomePage, gotoVip, ivIcon, tvInfo);
    }
    // Converts the failing id to its resource name, for example one ending in id/tv_info when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
