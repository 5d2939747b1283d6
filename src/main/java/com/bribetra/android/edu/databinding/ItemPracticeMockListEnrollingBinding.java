/*
 * Binds one row of the mock list enrolling layout, whose RelativeLayout root holds twelve child
 * views. These are a nested RecyclerView, two ImageViews, three LinearLayouts, five TextViews and
 * a RoundTextView price. Both inflate methods end in bind, which also accepts an already inflated
 * view. bind looks each child up once in a fixed order and builds the binding only when all twelve
 * are found, so every field can be used without null checks.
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
 * A view binding class for the layout file 'item_practice_mock_list_enrolling.xml'.
 */
public final class ItemPracticeMockListEnrollingBinding implements ViewBinding {
  /**
   * Reached through getRoot, which returns it typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RecyclerView nested in the row; bind only locates it and sets nothing on it.
   */
  @NonNull
  public final RecyclerView innerRecyclerView;

  @NonNull
  public final ImageView ivEnrolled;

  @NonNull
  public final ImageView ivNewest;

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

  @NonNull
  public final RoundTextView tvPrice;

  private ItemPracticeMockListEnrollingBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView innerRecyclerView, @NonNull ImageView ivEnrolled,
      @NonNull ImageView ivNewest, @NonNull LinearLayout llContainerItemMocking,
      @NonNull LinearLayout llContainerTitle, @NonNull LinearLayout llDividerBig,
      @NonNull TextView rtvBottom, @NonNull TextView tvEnrollNumber, @NonNull TextView tvEnrollTime,
      @NonNull TextView tvExamTime, @NonNull TextView tvPaperName, @NonNull RoundTextView tvPrice) {
    this.rootView = rootView;
    this.innerRecyclerView = innerRecyclerView;
    this.ivEnrolled = ivEnrolled;
    this.ivNewest = ivNewest;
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

  @NonNull
  public static ItemPracticeMockListEnrollingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, returning a detached row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPracticeMockListEnrollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent with attachToRoot false so the row picks up the parent's layout
    // params. Attaching is done by addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_practice_mock_list_enrolling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPracticeMockListEnrollingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before searching, so the first gap decides the message. If
    // ll_divider_big is absent, the exception names it, and rtv_bottom through tv_price are never
    // looked up whatever their state.
    missingId: {
      id = R.id.inner_recycler_view;
      RecyclerView innerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (innerRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_enrolled;
      ImageView ivEnrolled = ViewBindings.findChildViewById(rootView, id);
      if (ivEnrolled == null) {
        break missingId;
      }

      id = R.id.iv_newest;
      ImageView ivNewest = ViewBindings.findChildViewById(rootView, id);
      if (ivNewest == null) {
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
      // The generic lookup casts to the declared type, so the view with rtv_bottom must be a
      // TextView or a subclass, or a ClassCastException is thrown here.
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
      // tv_price is resolved last and as a RoundTextView, so it is reached only after the eleven
      // earlier lookups succeed.
      RoundTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root cast requires a RelativeLayout and
      // throws ClassCastException otherwise.
      return new ItemPracticeMockListEnrollingBinding((RelativeLayout) rootView, innerRecyclerView,
          ivEnrolled, ivNewest, llContainerItemMocking, llContainerTitle, llDividerBig, rtvBottom,
          tvEnrollNumber, tvEnrollTime, tvExamTime, tvPaperName, tvPrice);
    }
    // getResourceName converts the failing id into a package:id/name string for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
