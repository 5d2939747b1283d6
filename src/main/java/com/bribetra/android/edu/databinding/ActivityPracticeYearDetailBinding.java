/*
 * Gives typed access to the views of the activity_practice_year_detail layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required id under
 * that root, wraps the included title bar in an ItemTitlebarBinding, and calls the private
 * constructor only after every lookup succeeds. A binding therefore never exists with a null
 * field: a layout missing any of these ids makes bind throw instead.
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
import androidx.viewpager2.widget.ViewPager2;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundTextView;

public final class ActivityPracticeYearDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as the title bar's own binding rather than a plain View, so the title bar's child views
   * are reached through this object.
   */
  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final ViewPager2 Viewpager;

  @NonNull
  public final LinearLayout linearLayoutCard;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final RoundTextView rtvConfirm;

  @NonNull
  public final RoundTextView rtvNext;

  @NonNull
  public final RoundTextView rtvNextForbid;

  @NonNull
  public final RoundTextView rtvPre;

  @NonNull
  public final RoundTextView rtvPreForbid;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountTotal;

  /**
   * Private, so bind is the only way to get an instance, and bind checks every argument for null
   * before calling here.
   */
  private ActivityPracticeYearDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull ViewPager2 Viewpager,
      @NonNull LinearLayout linearLayoutCard, @NonNull LinearLayout llCount,
      @NonNull RoundTextView rtvConfirm, @NonNull RoundTextView rtvNext,
      @NonNull RoundTextView rtvNextForbid, @NonNull RoundTextView rtvPre,
      @NonNull RoundTextView rtvPreForbid, @NonNull TextView tvCount,
      @NonNull TextView tvCountTotal) {
    this.rootView = rootView;
    this.Title = Title;
    this.Viewpager = Viewpager;
    this.linearLayoutCard = linearLayoutCard;
    this.llCount = llCount;
    this.rtvConfirm = rtvConfirm;
    this.rtvNext = rtvNext;
    this.rtvNextForbid = rtvNextForbid;
    this.rtvPre = rtvPre;
    this.rtvPreForbid = rtvPreForbid;
    this.tvCount = tvCount;
    this.tvCountTotal = tvCountTotal;
  }

  /**
   * Returns the same LinearLayout that bind cast and stored, which is the top of the inflated
   * tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPracticeYearDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false, so the parent's layout params still apply without the
   * inflater attaching the view, then adds the view by hand when asked. A true attachToParent
   * needs a non-null parent for the addView call.
   */
  @NonNull
  public static ActivityPracticeYearDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_practice_year_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPracticeYearDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first absent view in
    // this fixed order. Reaching the return means all eleven views were found.
    missingId: {
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      // The title bar is bound as soon as it is found, before any later view is checked.
      ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

      id = R.id.Viewpager;
      ViewPager2 Viewpager = ViewBindings.findChildViewById(rootView, id);
      if (Viewpager == null) {
        break missingId;
      }

      id = R.id.linear_layout_card;
      LinearLayout linearLayoutCard = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCard == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.rtv_confirm;
      RoundTextView rtvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rtvConfirm == null) {
        break missingId;
      }

      id = R.id.rtv_next;
      RoundTextView rtvNext = ViewBindings.findChildViewById(rootView, id);
      if (rtvNext == null) {
        break missingId;
      }

      id = R.id.rtv_next_forbid;
      RoundTextView rtvNextForbid = ViewBindings.findChildViewById(rootView, id);
      if (rtvNextForbid == null) {
        break missingId;
      }

      id = R.id.rtv_pre;
      RoundTextView rtvPre = ViewBindings.findChildViewById(rootView, id);
      if (rtvPre == null) {
        break missingId;
      }

      id = R.id.rtv_pre_forbid;
      RoundTextView rtvPreForbid = ViewBindings.findChildViewById(rootView, id);
      if (rtvPreForbid == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count_total;
      TextView tvCountTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTotal == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type throws
      // ClassCastException here.
      return new ActivityPracticeYearDetailBinding((LinearLayout) rootView, binding_Title,
          Viewpager, linearLayoutCard, llCount, rtvConfirm, rtvNext, rtvNextForbid, rtvPre,
          rtvPreForbid, tvCount, tvCountTotal);
    }
    // Example: if Title, Viewpager and linear_layout_card are found but ll_count is not, id still
    // holds R.id.ll_count. getResourceName then gives a name ending in id/ll_count, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
