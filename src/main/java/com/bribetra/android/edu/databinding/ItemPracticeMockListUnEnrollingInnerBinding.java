/*
 * Binds an inflated item_practice_mock_list_un_enrolling_inner layout whose root must be a
 * LinearLayout, exposing two LinearLayouts and three TextViews beneath it. inflate always ends in
 * bind. bind either returns a fully populated binding through the private constructor or throws
 * for the first id it cannot find, so a caller never sees a partly filled one.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;

/**
 * A view binding class for the layout file {@code item_practice_mock_list_un_enrolling_inner.xml}.
 */
public final class ItemPracticeMockListUnEnrollingInnerBinding implements ViewBinding {
  /**
   * The LinearLayout bind was given; getRoot hands back this same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainerItemMocking;

  @NonNull
  public final LinearLayout llContainerItemPaperBtn;

  @NonNull
  public final TextView rtvItemPaperBtn;

  @NonNull
  public final TextView tvItemExamTime;

  @NonNull
  public final TextView tvItemPaperName;

  /**
   * Private and reached only from bind, once all five child views were found.
   */
  private ItemPracticeMockListUnEnrollingInnerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainerItemMocking,
      @NonNull LinearLayout llContainerItemPaperBtn, @NonNull TextView rtvItemPaperBtn,
      @NonNull TextView tvItemExamTime, @NonNull TextView tvItemPaperName) {
    this.rootView = rootView;
    this.llContainerItemMocking = llContainerItemMocking;
    this.llContainerItemPaperBtn = llContainerItemPaperBtn;
    this.rtvItemPaperBtn = rtvItemPaperBtn;
    this.tvItemExamTime = tvItemExamTime;
    this.tvItemPaperName = tvItemPaperName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the inner layout without a parent.
   * @param inflater layout inflater.
   * @return binding.
   */
  @NonNull
  public static ItemPracticeMockListUnEnrollingInnerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the inflated root is standalone and gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the inner layout, optionally adding it to the view group.
   * @param inflater layout inflater.
   * @param parent view group.
   * @param attachToParent {@code true} to attach onto parent.
   * {@code false} to not attach.
   * @return binding.
   */
  @NonNull
  public static ItemPracticeMockListUnEnrollingInnerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated LinearLayout rather than parent; the parent, when
    // present, still informs layout params.
    View root = inflater.inflate(R.layout.item_practice_mock_list_un_enrolling_inner, parent, false);
    // Needs a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the inner view.
   * @param rootView inner layout.
   * @return binding.
   */
  @NonNull
  public static ItemPracticeMockListUnEnrollingInnerBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw. id is assigned
    // before each alphabetical lookup, so when ll_container_item_mocking alone is missing, the
    // very first check fails and that id is reported.
    missingId: {
      id = R.id.ll_container_item_mocking;
      // Searches under rootView, excluding rootView itself; a missing id gives null.
      LinearLayout llContainerItemMocking = ViewBindings.findChildViewById(rootView, id);
      if (llContainerItemMocking == null) {
        break missingId;
      }

      id = R.id.ll_container_item_paper_btn;
      LinearLayout llContainerItemPaperBtn = ViewBindings.findChildViewById(rootView, id);
      if (llContainerItemPaperBtn == null) {
        break missingId;
      }

      id = R.id.rtv_item_paper_btn;
      TextView rtvItemPaperBtn = ViewBindings.findChildViewById(rootView, id);
      if (rtvItemPaperBtn == null) {
        break missingId;
      }

      id = R.id.tv_item_exam_time;
      TextView tvItemExamTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemExamTime == null) {
        break missingId;
      }

      id = R.id.tv_item_paper_name;
      TextView tvItemPaperName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPaperName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemPracticeMockListUnEnrollingInnerBinding((LinearLayout) rootView,
          llContainerItemMocking, llContainerItemPaperBtn, rtvItemPaperBtn, tvItemExamTime,
          tvItemPaperName);
    }
    // Converts the failed id to package:type/entry form, for example one ending in
    // id/rtv_item_paper_btn, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
