/*
 * Binds the curriculum-cart layout to typed fields: a nested title bar, a bottom container, a
 * discount container, an empty-state container, a list and three text labels. inflate creates the
 * layout and hands the root to bind. bind resolves the eight children in a fixed order and throws
 * a NullPointerException naming the first one missing. Only a full set produces a binding, which
 * is built through the private constructor.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;

public final class ActivityCurriculumCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemTitlebarBinding Title;

  /**
   * Declared as RelativeLayout despite the ll prefix. The lookup result is assigned to this type,
   * so changing the XML element type requires changing this field as well.
   */
  @NonNull
  public final RelativeLayout llBottomContainer;

  @NonNull
  public final LinearLayout llContainerDiscount;

  /**
   * Both the empty-state container and the list are required views, so bind fails if either is
   * absent from the layout.
   */
  @NonNull
  public final LinearLayout llEmptyContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The discount, count and total labels are plain TextViews that callers set directly; no
   * formatting happens here.
   */
  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvTotalNumber;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Private, so instances are created only by bind after every view has been checked for null.
   */
  private ActivityCurriculumCartBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull RelativeLayout llBottomContainer,
      @NonNull LinearLayout llContainerDiscount, @NonNull LinearLayout llEmptyContainer,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvDiscountPrice,
      @NonNull TextView tvTotalNumber, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.Title = Title;
    this.llBottomContainer = llBottomContainer;
    this.llContainerDiscount = llContainerDiscount;
    this.llEmptyContainer = llEmptyContainer;
    this.recyclerView = recyclerView;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvTotalNumber = tvTotalNumber;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurriculumCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurriculumCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred (false), so the root, not the parent, comes back for binding, while
    // parent can still supply layout params.
    View root = inflater.inflate(R.layout.activity_curriculum_cart, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurriculumCartBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups follow declaration order, so the first absent id wins the error message. If
    // ll_empty_container and tv_total_price are both missing, only ll_empty_container is named.
    missingId: {
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

      id = R.id.ll_bottom_container;
      // The generic lookup result is assigned to RelativeLayout, so a different element type under
      // this id fails with a ClassCastException instead of returning null.
      RelativeLayout llBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContainer == null) {
        break missingId;
      }

      id = R.id.ll_container_discount;
      LinearLayout llContainerDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llContainerDiscount == null) {
        break missingId;
      }

      id = R.id.ll_empty_container;
      LinearLayout llEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_number;
      TextView tvTotalNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNumber == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Built only after all eight lookups succeed; the cast requires a LinearLayout root.
      return new ActivityCurriculumCartBinding((LinearLayout) rootView, binding_Title,
          llBottomContainer, llContainerDiscount, llEmptyContainer, recyclerView, tvDiscountPrice,
          tvTotalNumber, tvTotalPrice);
    }
    // Turns the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
