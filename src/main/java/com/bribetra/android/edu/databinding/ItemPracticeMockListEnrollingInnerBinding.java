/*
 * Wraps an inflated item_practice_mock_list_enrolling_inner layout and exposes five of its
 * descendant views as final fields. Both inflate overloads end in bind. bind looks the views up by
 * id and either builds the binding through the private constructor or throws, naming the first id
 * it could not find. The root must be a LinearLayout because bind casts it to one.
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
 * A view binding class for the layout file {@code item_practice_mock_list_enrolling_inner.xml}.
 */
public final class ItemPracticeMockListEnrollingInnerBinding implements ViewBinding {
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
   * Private, so every instance comes from bind, after all five lookups have returned non-null
   * views.
   */
  private ItemPracticeMockListEnrollingInnerBinding(@NonNull LinearLayout rootView,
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
  public static ItemPracticeMockListEnrollingInnerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not turned into layout params.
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
  public static ItemPracticeMockListEnrollingInnerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, which bind
    // needs. A non-null parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_practice_mock_list_enrolling_inner, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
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
  public static ItemPracticeMockListEnrollingInnerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a null result breaks out of this block with id still naming
    // the failed view and falls to the throw. Ids are checked alphabetically, so if several are
    // missing only the first is reported, such as ll_container_item_paper_btn before
    // tv_item_exam_time.
    missingId: {
      id = R.id.ll_container_item_mocking;
      // findChildViewById searches below rootView, not rootView itself, and yields null when the
      // id is absent.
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

      return new ItemPracticeMockListEnrollingInnerBinding((LinearLayout) rootView,
          llContainerItemMocking, llContainerItemPaperBtn, rtvItemPaperBtn, tvItemExamTime,
          tvItemPaperName);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_item_paper_name is
    // reported with a name ending in id/tv_item_paper_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
