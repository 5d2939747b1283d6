/*
 * Binds the views of the activity_practice_year_analysis layout: a title bar held as a nested
 * ItemTitlebarBinding, a ViewPager2, and count and navigation views. inflate creates the tree and
 * passes it to bind. bind looks up ten ids in order, stops at the first absent view and throws
 * naming it; otherwise it casts the root to LinearLayout and builds the instance. Because every
 * field is final and checked, code using an instance can dereference any field without null
 * checks.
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

public final class ActivityPracticeYearAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemTitlebarBinding Title;

  /**
   * Only the ViewPager2 reference is stored; no adapter or page callback is set here.
   */
  @NonNull
  public final ViewPager2 Viewpager;

  @NonNull
  public final LinearLayout linearLayoutCard;

  @NonNull
  public final LinearLayout llCount;

  /**
   * rtvNext, rtvNextForbid, rtvPre and rtvPreForbid are four separate views, each with its own id,
   * and all four must exist in the layout; this class sets no visibility or listeners on any of
   * them.
   */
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

  private ActivityPracticeYearAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull ViewPager2 Viewpager,
      @NonNull LinearLayout linearLayoutCard, @NonNull LinearLayout llCount,
      @NonNull RoundTextView rtvNext, @NonNull RoundTextView rtvNextForbid,
      @NonNull RoundTextView rtvPre, @NonNull RoundTextView rtvPreForbid,
      @NonNull TextView tvCount, @NonNull TextView tvCountTotal) {
    this.rootView = rootView;
    this.Title = Title;
    this.Viewpager = Viewpager;
    this.linearLayoutCard = linearLayoutCard;
    this.llCount = llCount;
    this.rtvNext = rtvNext;
    this.rtvNextForbid = rtvNextForbid;
    this.rtvPre = rtvPre;
    this.rtvPreForbid = rtvPreForbid;
    this.tvCount = tvCount;
    this.tvCountTotal = tvCountTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPracticeYearAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPracticeYearAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.activity_practice_year_analysis, parent, false);
    // With attachToParent true, parent must be non-null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPracticeYearAnalysisBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if rtv_pre_forbid is absent, the first seven lookups pass, id is left at
    // R.id.rtv_pre_forbid, and tv_count and tv_count_total are never checked.
    missingId: {
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      // The nested binding is built from the subtree under R.id.Title before the other nine ids
      // are checked.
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

      // Reached only when all ten lookups pass; the root must be a LinearLayout for this cast.
      return new ActivityPracticeYearAnalysisBinding((LinearLayout) rootView, binding_Title,
          Viewpager, linearLayoutCard, llCount, rtvNext, rtvNextForbid, rtvPre, rtvPreForbid,
          tvCount, tvCountTotal);
    }
    // Converts the stored id into a resource name so the NullPointerException message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
