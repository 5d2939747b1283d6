/*
 * Wraps the inflated logistics-detail layout, whose root is a LinearLayout, in one object with
 * final fields for a title-bar binding, three RecyclerViews, two RoundTextViews and seven
 * TextViews. Both inflate overloads end in bind, which looks up all thirteen children by id in a
 * fixed order and either hands them to the private constructor or throws, naming the first id it
 * could not find. The fields cannot change after construction, so callers read them directly and
 * reach the root through getRoot.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundTextView;

public final class ActivityCurriculumLogisticsDetailBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout because bind casts the root to that type; getRoot is the
   * only way to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built from the view found under R.id.Title, not a View itself.
   */
  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final RecyclerView bookRecyclerView;

  @NonNull
  public final RecyclerView curriculumRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundTextView rtvBookConfirm;

  @NonNull
  public final RoundTextView rtvCurriculumConfirm;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDvyCompany;

  @NonNull
  public final TextView tvDvyNo;

  @NonNull
  public final TextView tvDvyStatus;

  @NonNull
  public final TextView tvNoLogistics;

  @NonNull
  public final TextView tvReceiver;

  @NonNull
  public final TextView tvReceiverMobile;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityCurriculumLogisticsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull RecyclerView bookRecyclerView,
      @NonNull RecyclerView curriculumRecyclerView, @NonNull RecyclerView recyclerView,
      @NonNull RoundTextView rtvBookConfirm, @NonNull RoundTextView rtvCurriculumConfirm,
      @NonNull TextView tvAddress, @NonNull TextView tvDvyCompany, @NonNull TextView tvDvyNo,
      @NonNull TextView tvDvyStatus, @NonNull TextView tvNoLogistics, @NonNull TextView tvReceiver,
      @NonNull TextView tvReceiverMobile) {
    this.rootView = rootView;
    this.Title = Title;
    this.bookRecyclerView = bookRecyclerView;
    this.curriculumRecyclerView = curriculumRecyclerView;
    this.recyclerView = recyclerView;
    this.rtvBookConfirm = rtvBookConfirm;
    this.rtvCurriculumConfirm = rtvCurriculumConfirm;
    this.tvAddress = tvAddress;
    this.tvDvyCompany = tvDvyCompany;
    this.tvDvyNo = tvDvyNo;
    this.tvDvyStatus = tvDvyStatus;
    this.tvNoLogistics = tvNoLogistics;
    this.tvReceiver = tvReceiver;
    this.tvReceiverMobile = tvReceiverMobile;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurriculumLogisticsDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurriculumLogisticsDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent only supplies layout params.
    // The addView below does the attaching, which keeps bind receiving the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_curriculum_logistics_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurriculumLogisticsDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out to the throw below with id still holding the failing id. Only a
    // run in which all lookups succeed reaches the return.
    missingId: {
      id = R.id.Title;
      // findChildViewById searches below the root's children, so an id on the root itself never
      // matches.
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      // Converted at once so the constructor receives a binding rather than the raw view.
      ItemTitlebarBinding TitleBinding = ItemTitlebarBinding.bind(Title);

      id = R.id.book_recycler_view;
      RecyclerView bookRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bookRecyclerView == null) {
        break missingId;
      }

      id = R.id.curriculum_recycler_view;
      RecyclerView curriculumRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (curriculumRecyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rtv_book_confirm;
      RoundTextView rtvBookConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rtvBookConfirm == null) {
        break missingId;
      }

      id = R.id.rtv_curriculum_confirm;
      RoundTextView rtvCurriculumConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rtvCurriculumConfirm == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_dvy_company;
      TextView tvDvyCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvDvyCompany == null) {
        break missingId;
      }

      id = R.id.tv_dvy_no;
      TextView tvDvyNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDvyNo == null) {
        break missingId;
      }

      id = R.id.tv_dvy_status;
      TextView tvDvyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDvyStatus == null) {
        break missingId;
      }

      id = R.id.tv_no_logistics;
      TextView tvNoLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLogistics == null) {
        break missingId;
      }

      id = R.id.tv_receiver;
      TextView tvReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiver == null) {
        break missingId;
      }

      id = R.id.tv_receiver_mobile;
      TextView tvReceiverMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverMobile == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException, after all lookups have passed.
      return new ActivityCurriculumLogisticsDetailBinding((LinearLayout) rootView, TitleBinding,
          bookRecyclerView, curriculumRecyclerView, recyclerView, rtvBookConfirm,
          rtvCurriculumConfirm, tvAddress, tvDvyCompany, tvDvyNo, tvDvyStatus, tvNoLogistics,
          tvReceiver, tvReceiverMobile);
    }
    // Example: if tv_dvy_no is absent, lookups up to tv_dvy_company succeed and the break leaves
    // id equal to R.id.tv_dvy_no. getResourceName turns that id into a name in package:type/entry
    // form ending in id/tv_dvy_no. Later ids such as tv_dvy_status are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null is what lets bind keep its @NonNull return for every
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
