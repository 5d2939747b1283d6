/*
 * Gives typed access to a layout whose LinearLayout root holds thirteen required children: an
 * included title bar, eleven RecyclerViews and a RoundTextView. The inflate overloads pass the
 * inflated root to bind, and bind can also wrap a view inflated elsewhere. bind resolves the
 * children one by one and keeps the id of the current lookup. As soon as one is missing it throws
 * with that id's resource name, so a returned instance has every field filled, and the fields
 * never change afterwards.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundTextView;

public final class ActivityExtractQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemTitlebarBinding Title;

  /**
   * Field names follow the layout ids with underscores removed and words capitalised, so the mixed
   * recycleView and recyclerView prefixes mirror the ids themselves.
   */
  @NonNull
  public final RecyclerView recycleViewGrade;

  @NonNull
  public final RecyclerView recycleViewQuestioncount;

  @NonNull
  public final RecyclerView recycleViewQuestiontype;

  @NonNull
  public final RecyclerView recycleViewReverse;

  @NonNull
  public final RecyclerView recycleViewSubject;

  @NonNull
  public final RecyclerView recycleViewYear;

  @NonNull
  public final RecyclerView recyclerViewCity;

  @NonNull
  public final RecyclerView recyclerViewLv1;

  @NonNull
  public final RecyclerView recyclerViewLv2;

  @NonNull
  public final RecyclerView recyclerViewLv3;

  @NonNull
  public final RecyclerView recyclerViewProvince;

  @NonNull
  public final RoundTextView rtvConfirm;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityExtractQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull RecyclerView recycleViewGrade,
      @NonNull RecyclerView recycleViewQuestioncount, @NonNull RecyclerView recycleViewQuestiontype,
      @NonNull RecyclerView recycleViewReverse, @NonNull RecyclerView recycleViewSubject,
      @NonNull RecyclerView recycleViewYear, @NonNull RecyclerView recyclerViewCity,
      @NonNull RecyclerView recyclerViewLv1, @NonNull RecyclerView recyclerViewLv2,
      @NonNull RecyclerView recyclerViewLv3, @NonNull RecyclerView recyclerViewProvince,
      @NonNull RoundTextView rtvConfirm) {
    this.rootView = rootView;
    this.Title = Title;
    this.recycleViewGrade = recycleViewGrade;
    this.recycleViewQuestioncount = recycleViewQuestioncount;
    this.recycleViewQuestiontype = recycleViewQuestiontype;
    this.recycleViewReverse = recycleViewReverse;
    this.recycleViewSubject = recycleViewSubject;
    this.recycleViewYear = recycleViewYear;
    this.recyclerViewCity = recyclerViewCity;
    this.recyclerViewLv1 = recyclerViewLv1;
    this.recyclerViewLv2 = recyclerViewLv2;
    this.recyclerViewLv3 = recyclerViewLv3;
    this.recyclerViewProvince = recyclerViewProvince;
    this.rtvConfirm = rtvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to build layout params from and the root's
   * layout_ attributes are not applied. Use the three-argument form when they matter.
   */
  @NonNull
  public static ActivityExtractQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtractQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned View is the layout root, not parent. When
    // attachToParent is true the root is added by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_extract_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExtractQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.Title;
      // findChildViewById searches the root's descendants, not rootView itself, and returns null
      // rather than throwing when nothing matches.
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      // The title bar is wrapped only after it is found, so its absence is reported here with
      // R.id.Title instead of from inside the nested bind.
      ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

      // Lookups run in the order written. When several views are missing only the first in this
      // order is reported, and reordering these blocks changes which one that is.
      id = R.id.recycle_view_grade;
      RecyclerView recycleViewGrade = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewGrade == null) {
        break missingId;
      }

      id = R.id.recycle_view_questioncount;
      RecyclerView recycleViewQuestioncount = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewQuestioncount == null) {
        break missingId;
      }

      id = R.id.recycle_view_questiontype;
      RecyclerView recycleViewQuestiontype = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewQuestiontype == null) {
        break missingId;
      }

      id = R.id.recycle_view_reverse;
      RecyclerView recycleViewReverse = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewReverse == null) {
        break missingId;
      }

      id = R.id.recycle_view_subject;
      RecyclerView recycleViewSubject = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewSubject == null) {
        break missingId;
      }

      id = R.id.recycle_view_year;
      RecyclerView recycleViewYear = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewYear == null) {
        break missingId;
      }

      id = R.id.recycler_view_city;
      RecyclerView recyclerViewCity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCity == null) {
        break missingId;
      }

      id = R.id.recycler_view_lv1;
      RecyclerView recyclerViewLv1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLv1 == null) {
        break missingId;
      }

      id = R.id.recycler_view_lv2;
      RecyclerView recyclerViewLv2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLv2 == null) {
        break missingId;
      }

      id = R.id.recycler_view_lv3;
      RecyclerView recyclerViewLv3 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLv3 == null) {
        break missingId;
      }

      id = R.id.recycler_view_province;
      RecyclerView recyclerViewProvince = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProvince == null) {
        break missingId;
      }

      id = R.id.rtv_confirm;
      RoundTextView rtvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rtvConfirm == null) {
        break missingId;
      }

      // Eleven of these arguments are RecyclerViews, so swapping two of them still compiles; their
      // order must match the constructor's parameters exactly. The cast requires a LinearLayout
      // root.
      return new ActivityExtractQuestionBinding((LinearLayout) rootView, binding_Title,
          recycleViewGrade, recycleViewQuestioncount, recycleViewQuestiontype, recycleViewReverse,
          recycleViewSubject, recycleViewYear, recyclerViewCity, recyclerViewLv1, recyclerViewLv2,
          recyclerViewLv3, recyclerViewProvince, rtvConfirm);
    }
    // Turns the numeric id left by the break into its resource name for the exception message. For
    // example, R.id.recycler_view_province becomes a qualified name ending in
    // id/recycler_view_province.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
