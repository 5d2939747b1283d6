/*
 * Binds the item_vipbuy_choose layout, rooted at a ConstraintLayout, to seven typed fields: two
 * ConstraintLayouts, an ImageView, a LinearLayout and three TextViews. The inflate overloads
 * produce the hierarchy and pass it to bind. bind searches for each required child in sequence and
 * constructs the binding only when all seven are found. A missing child ends bind with a
 * NullPointerException carrying that child's resource name, so a layout edit that drops or renames
 * an ID fails at binding time.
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

public final class ItemVipbuyChooseBinding implements ViewBinding {
  /**
   * The root is distinct from clVipChoose: bind casts the outer view, while clVipChoose is looked
   * up by ID beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVipChoose;

  @NonNull
  public final ConstraintLayout clYuanjia;

  @NonNull
  public final ImageView ivTehui;

  @NonNull
  public final LinearLayout llNewprice;

  @NonNull
  public final TextView tvSixmonthsPrice;

  @NonNull
  public final TextView tvTimechoose;

  @NonNull
  public final TextView tvYuanjia;

  /**
   * Private, so only bind, after checking each of the seven views, can construct the binding.
   */
  private ItemVipbuyChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVipChoose, @NonNull ConstraintLayout clYuanjia,
      @NonNull ImageView ivTehui, @NonNull LinearLayout llNewprice,
      @NonNull TextView tvSixmonthsPrice, @NonNull TextView tvTimechoose,
      @NonNull TextView tvYuanjia) {
    this.rootView = rootView;
    this.clVipChoose = clVipChoose;
    this.clYuanjia = clYuanjia;
    this.ivTehui = ivTehui;
    this.llNewprice = llNewprice;
    this.tvSixmonthsPrice = tvSixmonthsPrice;
    this.tvTimechoose = tvTimechoose;
    this.tvYuanjia = tvYuanjia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipbuyChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with null parent and false, yielding a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipbuyChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so the optional addView below is what joins the parent; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_vipbuy_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipbuyChooseBinding bind(@NonNull View rootView) {
    int id;
    // Seven sequential lookups share one exit path; id is updated before each so the exception
    // names the first view that was not found.
    missingId: {
      id = R.id.cl_vip_choose;
      ConstraintLayout clVipChoose = ViewBindings.findChildViewById(rootView, id);
      if (clVipChoose == null) {
        break missingId;
      }

      id = R.id.cl_yuanjia;
      ConstraintLayout clYuanjia = ViewBindings.findChildViewById(rootView, id);
      if (clYuanjia == null) {
        break missingId;
      }

      id = R.id.iv_tehui;
      ImageView ivTehui = ViewBindings.findChildViewById(rootView, id);
      if (ivTehui == null) {
        break missingId;
      }

      id = R.id.ll_newprice;
      LinearLayout llNewprice = ViewBindings.findChildViewById(rootView, id);
      if (llNewprice == null) {
        break missingId;
      }

      id = R.id.tv_sixmonths_price;
      TextView tvSixmonthsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSixmonthsPrice == null) {
        break missingId;
      }

      id = R.id.tv_timechoose;
      TextView tvTimechoose = ViewBindings.findChildViewById(rootView, id);
      if (tvTimechoose == null) {
        break missingId;
      }

      id = R.id.tv_yuanjia;
      TextView tvYuanjia = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanjia == null) {
        break missingId;
      }

      // All lookups succeeded here; the cast requires the layout root itself to be a
      // ConstraintLayout.
      return new ItemVipbuyChooseBinding((ConstraintLayout) rootView, clVipChoose, clYuanjia,
          ivTehui, llNewprice, tvSixmonthsPrice, tvTimechoose, tvYuanjia);
    }
    // Uses the ID left in id by the break to build a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
