/*
 * Binds an inflated item_practice_mock_list_profile layout, whose root must be a RelativeLayout,
 * and exposes eleven descendant views, among them a nested RecyclerView and a RoundTextView from
 * the flyco roundview library. Callers go through inflate, which calls bind, or call bind directly
 * on a view they already have. bind finds every view by id and either constructs the binding or
 * throws for the first id it cannot find. The fields are final and set only once, in the private
 * constructor.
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
import com.flyco.roundview.RoundTextView;

/**
 * A view binding class for the layout file {@code item_practice_mock_list_profile.xml}.
 */
public final class ItemPracticeMockListProfileBinding implements ViewBinding {
  /**
   * Returned as-is by getRoot. It is the view bind received, so when attaching it becomes a child
   * of the parent rather than being the parent.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This class sets no adapter or layout manager on it; that is left to whoever holds the binding.
   */
  @NonNull
  public final RecyclerView innerRecyclerView;

  @NonNull
  public final ImageView ivEnrolled;

  @NonNull
  public final LinearLayout llContainerItemMocking;

  @NonNull
  public final LinearLayout llContainerTitle;

  @NonNull
  public final LinearLayout llDividerBig;

  @NonNull
  public final TextView rtvBottom;

  @NonNull
  public final TextView tvEnrollNumber;

  @NonNull
  public final TextView tvEnrollTime;

  @NonNull
  public final TextView tvExamTime;

  @NonNull
  public final TextView tvPaperName;

  /**
   * Typed as RoundTextView, unlike the other text fields, so bind's lookup of tv_price must find
   * that class or the assignment fails with ClassCastException.
   */
  @NonNull
  public final RoundTextView tvPrice;

  /**
   * Private; bind is the only caller, so every field arrives already non-null.
   */
  private ItemPracticeMockListProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView innerRecyclerView, @NonNull ImageView ivEnrolled,
      @NonNull LinearLayout llContainerItemMocking, @NonNull LinearLayout llContainerTitle,
      @NonNull LinearLayout llDividerBig, @NonNull TextView rtvBottom,
      @NonNull TextView tvEnrollNumber, @NonNull TextView tvEnrollTime,
      @NonNull TextView tvExamTime, @NonNull TextView tvPaperName,
      @NonNull RoundTextView tvPrice) {
    this.rootView = rootView;
    this.innerRecyclerView = innerRecyclerView;
    this.ivEnrolled = ivEnrolled;
    this.llContainerItemMocking = llContainerItemMocking;
    this.llContainerTitle = llContainerTitle;
    this.llDividerBig = llDividerBig;
    this.rtvBottom = rtvBottom;
    this.tvEnrollNumber = tvEnrollNumber;
    this.tvEnrollTime = tvEnrollTime;
    this.tvExamTime = tvExamTime;
    this.tvPaperName = tvPaperName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the root layout without a parent.
   * @param inflater layout inflater.
   * @return binding.
   */
  @NonNull
  public static ItemPracticeMockListProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, which drops the root's layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the root layout, optionally adding it to the view group.
   * @param inflater layout inflater.
   * @param parent view group.
   * @param attachToParent {@code true} to attach onto parent.
   * {@code false} to not attach.
   * @return binding.
   */
  @NonNull
  public static ItemPracticeMockListProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated RelativeLayout rather than the
    // parent, so bind gets the right root. The parent, if given, is used only for layout params
    // here.
    View root = inflater.inflate(R.layout.item_practice_mock_list_profile, parent, false);
    // When attachToParent is true, a null parent makes addView throw NullPointerException, so the
    // two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a root layout.
   * @param rootView root view.
   * @return binding.
   */
  @NonNull
  public static ItemPracticeMockListProfileBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of id, and each sets id first. The first null breaks out
    // of this block with id naming that view, so with both tv_exam_time and tv_price absent the
    // error names tv_exam_time.
    missingId: {
      id = R.id.inner_recycler_view;
      // findChildViewById looks only below rootView and returns null for an absent id, which leads
      // to the break.
      RecyclerView innerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (innerRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_enrolled;
      ImageView ivEnrolled = ViewBindings.findChildViewById(rootView, id);
      if (ivEnrolled == null) {
        break missingId;
      }

      id = R.id.ll_container_item_mocking;
      LinearLayout llContainerItemMocking = ViewBindings.findChildViewById(rootView, id);
      if (llContainerItemMocking == null) {
        break missingId;
      }

      id = R.id.ll_container_title;
      LinearLayout llContainerTitle = ViewBindings.findChildViewById(rootView, id);
      if (llContainerTitle == null) {
        break missingId;
      }

      id = R.id.ll_divider_big;
      LinearLayout llDividerBig = ViewBindings.findChildViewById(rootView, id);
      if (llDividerBig == null) {
        break missingId;
      }

      id = R.id.rtv_bottom;
      TextView rtvBottom = ViewBindings.findChildViewById(rootView, id);
      if (rtvBottom == null) {
        break missingId;
      }

      id = R.id.tv_enroll_number;
      TextView tvEnrollNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEnrollNumber == null) {
        break missingId;
      }

      id = R.id.tv_enroll_time;
      TextView tvEnrollTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEnrollTime == null) {
        break missingId;
      }

      id = R.id.tv_exam_time;
      TextView tvExamTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExamTime == null) {
        break missingId;
      }

      id = R.id.tv_paper_name;
      TextView tvPaperName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      RoundTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; casting a root that is not a RelativeLayout
      // throws ClassCastException.
      return new ItemPracticeMockListProfileBinding((RelativeLayout) rootView, innerRecyclerView,
          ivEnrolled, llContainerItemMocking, llContainerTitle, llDividerBig, rtvBottom,
          tvEnrollNumber, tvEnrollTime, tvExamTime, tvPaperName, tvPrice);
    }
    // Resolves the failed id to its package:type/entry name, such as one ending in id/tv_price,
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
