/*
 * Gives direct, typed access to the views of the activity_vip_buy layout, so callers need no
 * repeated lookups. An instance comes from inflate, which builds the layout and passes its root to
 * bind, or from bind alone on a view inflated elsewhere. bind resolves each required child id in a
 * fixed order. It either returns an object with every field filled or throws at the first id it
 * cannot find, so a returned binding never holds a null field. All fields are final and are set
 * once in the private constructor.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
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

/**
 * The only constructor is private and is reached only from bind, so each field refers to a view
 * found under the same root.
 */
public final class ActivityVipBuyBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stored as a nested binding, not a raw view: bind finds the view at R.id.Title and wraps it
   * with ItemTitlebarBinding.bind.
   */
  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final CheckBox cbCheckstate;

  @NonNull
  public final ConstraintLayout clVipChoose1;

  @NonNull
  public final ConstraintLayout clVipChoose2;

  @NonNull
  public final ConstraintLayout clVipChoose3;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final LinearLayout llVipQuanyiContainer;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDateline;

  @NonNull
  public final TextView tvOnemonthPrice;

  @NonNull
  public final TextView tvSixmonthsPrice;

  @NonNull
  public final TextView tvSubjectselect;

  @NonNull
  public final TextView tvTimechoose;

  @NonNull
  public final TextView tvTimechoose1;

  @NonNull
  public final TextView tvTimechoose2;

  @NonNull
  public final TextView tvTwelwemonthsPrice;

  @NonNull
  public final TextView tvVipDescribe;

  @NonNull
  public final TextView tvVipagreement;

  @NonNull
  public final WebView webView;

  private ActivityVipBuyBinding(@NonNull LinearLayout rootView, @NonNull ItemTitlebarBinding Title,
      @NonNull CheckBox cbCheckstate, @NonNull ConstraintLayout clVipChoose1,
      @NonNull ConstraintLayout clVipChoose2, @NonNull ConstraintLayout clVipChoose3,
      @NonNull ImageView ivVipIcon, @NonNull LinearLayout llVipQuanyiContainer,
      @NonNull RecyclerView recycleView, @NonNull TextView tvBuyNow, @NonNull TextView tvCount,
      @NonNull TextView tvDateline, @NonNull TextView tvOnemonthPrice,
      @NonNull TextView tvSixmonthsPrice, @NonNull TextView tvSubjectselect,
      @NonNull TextView tvTimechoose, @NonNull TextView tvTimechoose1,
      @NonNull TextView tvTimechoose2, @NonNull TextView tvTwelwemonthsPrice,
      @NonNull TextView tvVipDescribe, @NonNull TextView tvVipagreement, @NonNull WebView webView) {
    this.rootView = rootView;
    this.Title = Title;
    this.cbCheckstate = cbCheckstate;
    this.clVipChoose1 = clVipChoose1;
    this.clVipChoose2 = clVipChoose2;
    this.clVipChoose3 = clVipChoose3;
    this.ivVipIcon = ivVipIcon;
    this.llVipQuanyiContainer = llVipQuanyiContainer;
    this.recycleView = recycleView;
    this.tvBuyNow = tvBuyNow;
    this.tvCount = tvCount;
    this.tvDateline = tvDateline;
    this.tvOnemonthPrice = tvOnemonthPrice;
    this.tvSixmonthsPrice = tvSixmonthsPrice;
    this.tvSubjectselect = tvSubjectselect;
    this.tvTimechoose = tvTimechoose;
    this.tvTimechoose1 = tvTimechoose1;
    this.tvTimechoose2 = tvTimechoose2;
    this.tvTwelwemonthsPrice = tvTwelwemonthsPrice;
    this.tvVipDescribe = tvVipDescribe;
    this.tvVipagreement = tvVipagreement;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root's layout_ attributes are not turned
   * into layout params until the caller adds the view somewhere.
   */
  @NonNull
  public static ActivityVipBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout params; the root is
   * then added by hand if asked. When attachToParent is true, parent must be non-null or
   * parent.addView throws.
   */
  @NonNull
  public static ActivityVipBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception is thrown while the root
    // already sits in parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout or the cast in the return throws ClassCastException, and every
   * id below must exist under it or NullPointerException is thrown.
   */
  @NonNull
  public static ActivityVipBuyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    // id is reassigned before each lookup, so when a break leaves the block it still holds the id
    // that failed.
    missingId: {
      id = R.id.Title;
      // Fetched as a plain View because only ItemTitlebarBinding.bind needs its concrete type.
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

      id = R.id.cb_checkstate;
      // findChildViewById searches rootView's children and their subtrees, not rootView itself,
      // and returns null if rootView is not a ViewGroup. A view of the wrong type fails the
      // assignment with ClassCastException.
      CheckBox cbCheckstate = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckstate == null) {
        break missingId;
      }

      id = R.id.cl_vip_choose1;
      ConstraintLayout clVipChoose1 = ViewBindings.findChildViewById(rootView, id);
      if (clVipChoose1 == null) {
        break missingId;
      }

      id = R.id.cl_vip_choose2;
      ConstraintLayout clVipChoose2 = ViewBindings.findChildViewById(rootView, id);
      if (clVipChoose2 == null) {
        break missingId;
      }

      id = R.id.cl_vip_choose3;
      ConstraintLayout clVipChoose3 = ViewBindings.findChildViewById(rootView, id);
      if (clVipChoose3 == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon;
      ImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.ll_vip_quanyi_container;
      LinearLayout llVipQuanyiContainer = ViewBindings.findChildViewById(rootView, id);
      if (llVipQuanyiContainer == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_buy_now;
      TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      // Checks run in this order, so if both tv_count and web_view are missing, only tv_count is
      // reported.
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_dateline;
      TextView tvDateline = ViewBindings.findChildViewById(rootView, id);
      if (tvDateline == null) {
        break missingId;
      }

      id = R.id.tv_onemonth_price;
      TextView tvOnemonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOnemonthPrice == null) {
        break missingId;
      }

      id = R.id.tv_sixmonths_price;
      TextView tvSixmonthsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSixmonthsPrice == null) {
        break missingId;
      }

      id = R.id.tv_subjectselect;
      TextView tvSubjectselect = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectselect == null) {
        break missingId;
      }

      id = R.id.tv_timechoose;
      TextView tvTimechoose = ViewBindings.findChildViewById(rootView, id);
      if (tvTimechoose == null) {
        break missingId;
      }

      id = R.id.tv_timechoose1;
      TextView tvTimechoose1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimechoose1 == null) {
        break missingId;
      }

      id = R.id.tv_timechoose2;
      TextView tvTimechoose2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimechoose2 == null) {
        break missingId;
      }

      id = R.id.tv_twelwemonths_price;
      TextView tvTwelwemonthsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTwelwemonthsPrice == null) {
        break missingId;
      }

      id = R.id.tv_vip_describe;
      TextView tvVipDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDescribe == null) {
        break missingId;
      }

      id = R.id.tv_vipagreement;
      TextView tvVipagreement = ViewBindings.findChildViewById(rootView, id);
      if (tvVipagreement == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityVipBuyBinding((LinearLayout) rootView, binding_Title, cbCheckstate,
          clVipChoose1, clVipChoose2, clVipChoose3, ivVipIcon, llVipQuanyiContainer, recycleView,
          tvBuyNow, tvCount, tvDateline, tvOnemonthPrice, tvSixmonthsPrice, tvSubjectselect,
          tvTimechoose, tvTimechoose1, tvTimechoose2, tvTwelwemonthsPrice, tvVipDescribe,
          tvVipagreement, webView);
    }
    // getResourceName turns the numeric id into its package:type/entry form; a missing tv_count
    // gives a name ending in id/tv_count. It throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException rather than a null field, with the resource
    // name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
