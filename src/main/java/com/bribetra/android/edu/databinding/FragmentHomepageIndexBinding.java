/*
 * Binds the views of the fragment_homepage_index layout to typed, non-null fields so callers can
 * reach them without repeated findViewById lookups. Either inflate overload inflates the layout
 * and passes the new tree to bind. bind looks up every required id below the root in a fixed order
 * and hands the results to the private constructor. If any id is absent, bind stops at that id and
 * throws a NullPointerException naming it, so a returned binding always has every field set. The
 * root must be a CoordinatorLayout, and no field changes after construction.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundTextView;
import com.youth.banner.Banner;

/**
 * Each instance holds the references of one view tree, and every field is an instance field. A new
 * inflate or bind call yields a separate instance with its own references.
 */
public final class FragmentHomepageIndexBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind fills it by casting the view it was given.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field holds the view whose id is its name in snake case, e.g. backHomePage comes
   * from R.id.back_home_page. All are final and assigned once in the constructor.
   */
  @NonNull
  public final RoundTextView backHomePage;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clContainerCourselisten;

  @NonNull
  public final ConstraintLayout clContainerDownload;

  @NonNull
  public final ConstraintLayout clContainerMock;

  @NonNull
  public final ConstraintLayout clContainerTestevaluation;

  @NonNull
  public final ConstraintLayout clContainerTruepaper;

  @NonNull
  public final ConstraintLayout clVipstateFalse;

  /**
   * clVipstateFalse and clVipstateTrue are both bound from the same tree, so every binding carries
   * both containers whichever one is on screen.
   */
  @NonNull
  public final ConstraintLayout clVipstateTrue;

  @NonNull
  public final ImageView ivCourselisten;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivMock;

  @NonNull
  public final ImageView ivTestevaluation;

  @NonNull
  public final ImageView ivTruepaper;

  @NonNull
  public final ImageView ivVipiconNo;

  @NonNull
  public final ImageView ivVipiconYes;

  @NonNull
  public final LinearLayout llFengexian;

  @NonNull
  public final LinearLayout llFreeMore;

  @NonNull
  public final LinearLayout llTosee;

  @NonNull
  public final LinearLayout llToutiao;

  @NonNull
  public final LinearLayout llWenwutoutiao;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * A separate RecyclerView from R.id.recycle_view1; it shares its type with recycleView, so
   * swapping the two compiles but refers to the wrong list.
   */
  @NonNull
  public final RecyclerView recycleView1;

  @NonNull
  public final RoundTextView rtvBuyVipNow;

  @NonNull
  public final RoundTextView rtvVipcenter;

  @NonNull
  public final TextView titleShouye;

  @NonNull
  public final TextView tvCourselistenSubtitle;

  @NonNull
  public final TextView tvCourselistenTitle;

  @NonNull
  public final TextView tvDownloadSubtitle;

  @NonNull
  public final TextView tvDownloadTitle;

  @NonNull
  public final TextView tvMockSubtitle;

  @NonNull
  public final TextView tvMockTitle;

  @NonNull
  public final TextView tvTestevaluationSubtitle;

  @NonNull
  public final TextView tvTestevaluationTitle;

  @NonNull
  public final TextView tvTruepaperSubtitle;

  @NonNull
  public final TextView tvTruepaperTitle;

  @NonNull
  public final TextView tvVipdate;

  @NonNull
  public final TextView tvVipstateNo;

  @NonNull
  public final TextView tvVipstateYes;

  @NonNull
  public final ViewFlipper vfTop;

  /**
   * Only bind calls this, and its argument order must match the call there. Many neighbouring
   * parameters share a type (seven ConstraintLayouts, seven ImageViews, fourteen TextViews), so a
   * swap compiles silently and binds the wrong view to a field.
   */
  private FragmentHomepageIndexBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RoundTextView backHomePage, @NonNull Banner banner,
      @NonNull ConstraintLayout clContainerCourselisten,
      @NonNull ConstraintLayout clContainerDownload, @NonNull ConstraintLayout clContainerMock,
      @NonNull ConstraintLayout clContainerTestevaluation,
      @NonNull ConstraintLayout clContainerTruepaper, @NonNull ConstraintLayout clVipstateFalse,
      @NonNull ConstraintLayout clVipstateTrue, @NonNull ImageView ivCourselisten,
      @NonNull ImageView ivDownload, @NonNull ImageView ivMock,
      @NonNull ImageView ivTestevaluation, @NonNull ImageView ivTruepaper,
      @NonNull ImageView ivVipiconNo, @NonNull ImageView ivVipiconYes,
      @NonNull LinearLayout llFengexian, @NonNull LinearLayout llFreeMore,
      @NonNull LinearLayout llTosee, @NonNull LinearLayout llToutiao,
      @NonNull LinearLayout llWenwutoutiao, @NonNull RecyclerView recycleView,
      @NonNull RecyclerView recycleView1, @NonNull RoundTextView rtvBuyVipNow,
      @NonNull RoundTextView rtvVipcenter, @NonNull TextView titleShouye,
      @NonNull TextView tvCourselistenSubtitle, @NonNull TextView tvCourselistenTitle,
      @NonNull TextView tvDownloadSubtitle, @NonNull TextView tvDownloadTitle,
      @NonNull TextView tvMockSubtitle, @NonNull TextView tvMockTitle,
      @NonNull TextView tvTestevaluationSubtitle, @NonNull TextView tvTestevaluationTitle,
      @NonNull TextView tvTruepaperSubtitle, @NonNull TextView tvTruepaperTitle,
      @NonNull TextView tvVipdate, @NonNull TextView tvVipstateNo, @NonNull TextView tvVipstateYes,
      @NonNull ViewFlipper vfTop) {
    // Plain field copies: no view is read or changed here, so construction has no effect on the
    // tree.
    this.rootView = rootView;
    this.backHomePage = backHomePage;
    this.banner = banner;
    this.clContainerCourselisten = clContainerCourselisten;
    this.clContainerDownload = clContainerDownload;
    this.clContainerMock = clContainerMock;
    this.clContainerTestevaluation = clContainerTestevaluation;
    this.clContainerTruepaper = clContainerTruepaper;
    this.clVipstateFalse = clVipstateFalse;
    this.clVipstateTrue = clVipstateTrue;
    this.ivCourselisten = ivCourselisten;
    this.ivDownload = ivDownload;
    this.ivMock = ivMock;
    this.ivTestevaluation = ivTestevaluation;
    this.ivTruepaper = ivTruepaper;
    this.ivVipiconNo = ivVipiconNo;
    this.ivVipiconYes = ivVipiconYes;
    this.llFengexian = llFengexian;
    this.llFreeMore = llFreeMore;
    this.llTosee = llTosee;
    this.llToutiao = llToutiao;
    this.llWenwutoutiao = llWenwutoutiao;
    this.recycleView = recycleView;
    this.recycleView1 = recycleView1;
    this.rtvBuyVipNow = rtvBuyVipNow;
    this.rtvVipcenter = rtvVipcenter;
    this.titleShouye = titleShouye;
    this.tvCourselistenSubtitle = tvCourselistenSubtitle;
    this.tvCourselistenTitle = tvCourselistenTitle;
    this.tvDownloadSubtitle = tvDownloadSubtitle;
    this.tvDownloadTitle = tvDownloadTitle;
    this.tvMockSubtitle = tvMockSubtitle;
    this.tvMockTitle = tvMockTitle;
    this.tvTestevaluationSubtitle = tvTestevaluationSubtitle;
    this.tvTestevaluationTitle = tvTestevaluationTitle;
    this.tvTruepaperSubtitle = tvTruepaperSubtitle;
    this.tvTruepaperTitle = tvTruepaperTitle;
    this.tvVipdate = tvVipdate;
    this.tvVipstateNo = tvVipstateNo;
    this.tvVipstateYes = tvVipstateYes;
    this.vfTop = vfTop;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout that bind received, which for either inflate overload is the
    // root of the newly inflated layout.
    return rootView;
  }

  /**
   * Inflates with no parent. With a null parent, LayoutInflater does not turn the root element's
   * layout_ attributes into LayoutParams, so whoever adds the root to a container must supply its
   * layout params.
   */
  @NonNull
  public static FragmentHomepageIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomepageIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false but still passes parent, so the root gets
    // LayoutParams of the parent's type. Attaching, when asked for, is done by hand below.
    View root = inflater.inflate(R.layout.fragment_homepage_index, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    // Adding before bind does not change the lookups, since bind searches only below root.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the layout lacks any required id; when attachToParent was true, the root is
    // already inside parent at that point.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a CoordinatorLayout and whose descendants include every
   * required id, not only a tree inflated by this class.
   */
  @NonNull
  public static FragmentHomepageIndexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it, with id
    // still holding the id just tried. The block ends in a return, so the code after it runs only
    // through a break.
    missingId: {
      // id is written before each lookup, which makes the reported id the one that failed. Lookups
      // run in field order, so when several ids are missing, only the first in this order is
      // reported.
      id = R.id.back_home_page;
      // findChildViewById searches the root's descendants rather than the root itself, and returns
      // null instead of throwing when nothing matches.
      RoundTextView backHomePage = ViewBindings.findChildViewById(rootView, id);
      if (backHomePage == null) {
        break missingId;
      }

      // Example: if back_home_page is found but banner is not, id is left as R.id.banner. The
      // break skips every later lookup and the constructor, and the message ends with the resource
      // name of banner, of the form <package>:id/banner.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_container_courselisten;
      ConstraintLayout clContainerCourselisten = ViewBindings.findChildViewById(rootView, id);
      if (clContainerCourselisten == null) {
        break missingId;
      }

      id = R.id.cl_container_download;
      ConstraintLayout clContainerDownload = ViewBindings.findChildViewById(rootView, id);
      if (clContainerDownload == null) {
        break missingId;
      }

      id = R.id.cl_container_mock;
      ConstraintLayout clContainerMock = ViewBindings.findChildViewById(rootView, id);
      if (clContainerMock == null) {
        break missingId;
      }

      id = R.id.cl_container_testevaluation;
      ConstraintLayout clContainerTestevaluation = ViewBindings.findChildViewById(rootView, id);
      if (clContainerTestevaluation == null) {
        break missingId;
      }

      id = R.id.cl_container_truepaper;
      ConstraintLayout clContainerTruepaper = ViewBindings.findChildViewById(rootView, id);
      if (clContainerTruepaper == null) {
        break missingId;
      }

      // Both VIP-state containers are required, so a layout variant holding only one of them makes
      // bind throw here or at the next step.
      id = R.id.cl_vipstate_false;
      ConstraintLayout clVipstateFalse = ViewBindings.findChildViewById(rootView, id);
      if (clVipstateFalse == null) {
        break missingId;
      }

      id = R.id.cl_vipstate_true;
      ConstraintLayout clVipstateTrue = ViewBindings.findChildViewById(rootView, id);
      if (clVipstateTrue == null) {
        break missingId;
      }

      id = R.id.iv_courselisten;
      ImageView ivCourselisten = ViewBindings.findChildViewById(rootView, id);
      if (ivCourselisten == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_mock;
      ImageView ivMock = ViewBindings.findChildViewById(rootView, id);
      if (ivMock == null) {
        break missingId;
      }

      id = R.id.iv_testevaluation;
      ImageView ivTestevaluation = ViewBindings.findChildViewById(rootView, id);
      if (ivTestevaluation == null) {
        break missingId;
      }

      id = R.id.iv_truepaper;
      ImageView ivTruepaper = ViewBindings.findChildViewById(rootView, id);
      if (ivTruepaper == null) {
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

      id = R.id.ll_fengexian;
      LinearLayout llFengexian = ViewBindings.findChildViewById(rootView, id);
      if (llFengexian == null) {
        break missingId;
      }

      id = R.id.ll_free_more;
      LinearLayout llFreeMore = ViewBindings.findChildViewById(rootView, id);
      if (llFreeMore == null) {
        break missingId;
      }

      id = R.id.ll_tosee;
      LinearLayout llTosee = ViewBindings.findChildViewById(rootView, id);
      if (llTosee == null) {
        break missingId;
      }

      id = R.id.ll_toutiao;
      LinearLayout llToutiao = ViewBindings.findChildViewById(rootView, id);
      if (llToutiao == null) {
        break missingId;
      }

      id = R.id.ll_wenwutoutiao;
      LinearLayout llWenwutoutiao = ViewBindings.findChildViewById(rootView, id);
      if (llWenwutoutiao == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.recycle_view1;
      RecyclerView recycleView1 = ViewBindings.findChildViewById(rootView, id);
      if (recycleView1 == null) {
        break missingId;
      }

      id = R.id.rtv_buy_vip_now;
      RoundTextView rtvBuyVipNow = ViewBindings.findChildViewById(rootView, id);
      if (rtvBuyVipNow == null) {
        break missingId;
      }

      id = R.id.rtv_vipcenter;
      RoundTextView rtvVipcenter = ViewBindings.findChildViewById(rootView, id);
      if (rtvVipcenter == null) {
        break missingId;
      }

      id = R.id.title_shouye;
      TextView titleShouye = ViewBindings.findChildViewById(rootView, id);
      if (titleShouye == null) {
        break missingId;
      }

      id = R.id.tv_courselisten_subtitle;
      TextView tvCourselistenSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourselistenSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_courselisten_title;
      TextView tvCourselistenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourselistenTitle == null) {
        break missingId;
      }

      id = R.id.tv_download_subtitle;
      TextView tvDownloadSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_download_title;
      TextView tvDownloadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadTitle == null) {
        break missingId;
      }

      id = R.id.tv_mock_subtitle;
      TextView tvMockSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMockSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_mock_title;
      TextView tvMockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMockTitle == null) {
        break missingId;
      }

      id = R.id.tv_testevaluation_subtitle;
      TextView tvTestevaluationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTestevaluationSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_testevaluation_title;
      TextView tvTestevaluationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTestevaluationTitle == null) {
        break missingId;
      }

      id = R.id.tv_truepaper_subtitle;
      TextView tvTruepaperSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTruepaperSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_truepaper_title;
      TextView tvTruepaperTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTruepaperTitle == null) {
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

      id = R.id.tv_vipstate_yes;
      TextView tvVipstateYes = ViewBindings.findChildViewById(rootView, id);
      if (tvVipstateYes == null) {
        break missingId;
      }

      // vf_top is the last lookup; getting past it means all required views were found and are
      // non-null.
      id = R.id.vf_top;
      ViewFlipper vfTop = ViewBindings.findChildViewById(rootView, id);
      if (vfTop == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds. A root that is not a CoordinatorLayout
      // therefore throws ClassCastException here, not the missing-view error.
      return new FragmentHomepageIndexBinding((CoordinatorLayout) rootView, backHomePage, banner,
          clContainerCourselisten, clContainerDownload, clContainerMock,
          clContainerTestevaluation, clContainerTruepaper, clVipstateFalse, clVipstateTrue,
          ivCourselisten, ivDownload, ivMock, ivTestevaluation, ivTruepaper, ivVipiconNo,
          ivVipiconYes, llFengexian, llFreeMore, llTosee, llToutiao, llWenwutoutiao, recycleView,
          recycleView1, rtvBuyVipNow, rtvVipcenter, titleShouye, tvCourselistenSubtitle,
          tvCourselistenTitle, tvDownloadSubtitle, tvDownloadTitle, tvMockSubtitle, tvMockTitle,
          tvTestevaluationSubtitle, tvTestevaluationTitle, tvTruepaperSubtitle, tvTruepaperTitle,
          tvVipdate, tvVipstateNo, tvVipstateYes, vfTop);
    }
    // Reached only through a break. getResourceName expands the int id into its package:type/name
    // form, e.g. <package>:id/banner, and itself throws Resources.NotFoundException if id is not a
    // known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the id name, not as a null field
    // that would fail later at its first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
