/*
 * Binds an inflated item_practice_mock_list_un_enrolling layout with a RelativeLayout root,
 * exposing eleven descendant views that match the profile binding field for field. inflate hands
 * the inflated root to bind, which resolves each id in turn. Only when every one is found does it
 * build the binding, whose fields are final; otherwise it throws, naming the missing id. Besides
 * plain TextViews, LinearLayouts and an ImageView, it holds a nested RecyclerView and a
 * RoundTextView from the flyco roundview library.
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
 * A view binding class for the layout file {@code item_practice_mock_list_un_enrolling.xml}.
 */
public final class ItemPracticeMockListUnEnrollingBinding implements ViewBinding {
  /**
   * The root bind received, cast to RelativeLayout; getRoot returns this same instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * No adapter or layout manager is set here; the binding only holds the reference.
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
   * tv_price must resolve to a RoundTextView; a plain TextView with that id would fail the
   * implicit cast in bind with ClassCastException.
   */
  @NonNull
  public final RoundTextView tvPrice;

  /**
   * Called only from bind, after each of the eleven lookups returned non-null.
   */
  private ItemPracticeMockListUnEnrollingBinding(@NonNull RelativeLayout rootView,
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
  public static ItemPracticeMockListUnEnrollingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_ attributes are ignored for lack of a
    // container.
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
  public static ItemPracticeMockListUnEnrollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new RelativeLayout itself. If it were true
    // with a parent, the parent would be returned and handed to bind instead.
    View root = inflater.inflate(R.layout.item_practice_mock_list_un_enrolling, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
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
  public static ItemPracticeMockListUnEnrollingBinding bind(@NonNull View rootView) {
    int id;
    // Ids are tried alphabetically from inner_recycler_view to tv_price, with id updated before
    // each. The first null breaks here with id intact, so if iv_enrolled and rtv_bottom are both
    // missing the message names iv_enrolled.
    missingId: {
      id = R.id.inner_recycler_view;
      // Looks below rootView, not at it, returning null if nothing carries the id.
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

      // Reached only when all lookups succeeded; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ItemPracticeMockListUnEnrollingBinding((RelativeLayout) rootView, innerRecyclerView,
          ivEnrolled, llContainerItemMocking, llContainerTitle, llDividerBig, rtvBottom,
          tvEnrollNumber, tvEnrollTime, tvExamTime, tvPaperName, tvPrice);
    }
    // getResourceName renders the id as package:type/entry, for example one ending in
    // id/tv_enroll_time, and that text is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
