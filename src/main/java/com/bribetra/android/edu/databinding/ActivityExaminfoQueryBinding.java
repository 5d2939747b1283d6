/*
 * Maps the activity_examinfo_query layout, whose root is a LinearLayout, onto typed final fields
 * so an activity can reach its views without repeated id lookups. Either inflate overload builds
 * the view tree and hands its root to bind. bind finds nineteen required children by id in a fixed
 * order, wraps the title child in its own ItemTitlebarBinding, and calls the private constructor
 * only once every lookup has succeeded. A missing child ends bind with a NullPointerException
 * naming that view's resource, so a partly filled binding is never returned.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundTextView;

public final class ActivityExaminfoQueryBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot, whose override narrows the
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a view: the child found under R.id.Title is passed to
   * ItemTitlebarBinding.bind, and the title bar's own children are reached through this object.
   */
  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final ImageView ivExaminfoqueryCity;

  @NonNull
  public final ImageView ivExaminfoqueryGrade;

  @NonNull
  public final ImageView ivExaminfoqueryProvince;

  @NonNull
  public final ImageView ivExaminfoquerySubject;

  @NonNull
  public final ImageView ivExaminfoqueryYear;

  @NonNull
  public final ImageView ivSelectExaminfoqueryCity;

  @NonNull
  public final ImageView ivSelectExaminfoqueryGrade;

  @NonNull
  public final ImageView ivSelectExaminfoqueryProvince;

  @NonNull
  public final ImageView ivSelectExaminfoquerySubject;

  @NonNull
  public final ImageView ivSelectExaminfoqueryYear;

  /**
   * Typed as the roundview library's RoundTextView, so the view under rtv_query_no in the layout
   * must be of that class; a plain TextView there would make the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final RoundTextView rtvQueryNo;

  @NonNull
  public final RoundTextView rtvQueryNow;

  @NonNull
  public final TextView tvAreaProvince;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvExaminfoquerySubject;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvHi;

  @NonNull
  public final TextView tvYear;

  /**
   * Stores references only and checks nothing; it is private so that bind, after all lookups
   * succeed, is the single way to build an instance.
   */
  private ActivityExaminfoQueryBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull ImageView ivExaminfoqueryCity,
      @NonNull ImageView ivExaminfoqueryGrade, @NonNull ImageView ivExaminfoqueryProvince,
      @NonNull ImageView ivExaminfoquerySubject, @NonNull ImageView ivExaminfoqueryYear,
      @NonNull ImageView ivSelectExaminfoqueryCity,
      @NonNull ImageView ivSelectExaminfoqueryGrade,
      @NonNull ImageView ivSelectExaminfoqueryProvince,
      @NonNull ImageView ivSelectExaminfoquerySubject,
      @NonNull ImageView ivSelectExaminfoqueryYear, @NonNull RoundTextView rtvQueryNo,
      @NonNull RoundTextView rtvQueryNow, @NonNull TextView tvAreaProvince,
      @NonNull TextView tvCity, @NonNull TextView tvExaminfoquerySubject,
      @NonNull TextView tvGrade, @NonNull TextView tvHi, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.Title = Title;
    this.ivExaminfoqueryCity = ivExaminfoqueryCity;
    this.ivExaminfoqueryGrade = ivExaminfoqueryGrade;
    this.ivExaminfoqueryProvince = ivExaminfoqueryProvince;
    this.ivExaminfoquerySubject = ivExaminfoquerySubject;
    this.ivExaminfoqueryYear = ivExaminfoqueryYear;
    this.ivSelectExaminfoqueryCity = ivSelectExaminfoqueryCity;
    this.ivSelectExaminfoqueryGrade = ivSelectExaminfoqueryGrade;
    this.ivSelectExaminfoqueryProvince = ivSelectExaminfoqueryProvince;
    this.ivSelectExaminfoquerySubject = ivSelectExaminfoquerySubject;
    this.ivSelectExaminfoqueryYear = ivSelectExaminfoqueryYear;
    this.rtvQueryNo = rtvQueryNo;
    this.rtvQueryNow = rtvQueryNow;
    this.tvAreaProvince = tvAreaProvince;
    this.tvCity = tvCity;
    this.tvExaminfoquerySubject = tvExaminfoquerySubject;
    this.tvGrade = tvGrade;
    this.tvHi = tvHi;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root get no LayoutParams from a
   * container; prefer the three-argument overload when the future parent is known.
   */
  @NonNull
  public static ActivityExaminfoQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExaminfoQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater so it can build LayoutParams for the root, but attaching
    // stays off; with attachment on, the inflater would return the parent instead of the inflated
    // root that bind needs.
    View root = inflater.inflate(R.layout.activity_examinfo_query, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree built from this layout, not only one from inflate, and throws
   * NullPointerException when a required child is absent.
   */
  @NonNull
  public static ActivityExaminfoQueryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error below.
    int id;
    // Lookups stop at the first miss, so one call reports only one missing id: with both tv_city
    // and tv_year absent from the layout, the message names tv_city because it is tried first.
    missingId: {
      id = R.id.Title;
      // findChildViewById searches only the root's descendants, never the root view itself, and
      // returns null when no descendant carries the id.
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

      id = R.id.iv_examinfoquery_city;
      // The result is cast to ImageView on assignment, so a view of another class under this id
      // throws ClassCastException instead of taking the break below.
      ImageView ivExaminfoqueryCity = ViewBindings.findChildViewById(rootView, id);
      if (ivExaminfoqueryCity == null) {
        break missingId;
      }

      id = R.id.iv_examinfoquery_grade;
      ImageView ivExaminfoqueryGrade = ViewBindings.findChildViewById(rootView, id);
      if (ivExaminfoqueryGrade == null) {
        break missingId;
      }

      id = R.id.iv_examinfoquery_province;
      ImageView ivExaminfoqueryProvince = ViewBindings.findChildViewById(rootView, id);
      if (ivExaminfoqueryProvince == null) {
        break missingId;
      }

      id = R.id.iv_examinfoquery_subject;
      ImageView ivExaminfoquerySubject = ViewBindings.findChildViewById(rootView, id);
      if (ivExaminfoquerySubject == null) {
        break missingId;
      }

      id = R.id.iv_examinfoquery_year;
      ImageView ivExaminfoqueryYear = ViewBindings.findChildViewById(rootView, id);
      if (ivExaminfoqueryYear == null) {
        break missingId;
      }

      id = R.id.iv_select_examinfoquery_city;
      ImageView ivSelectExaminfoqueryCity = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectExaminfoqueryCity == null) {
        break missingId;
      }

      id = R.id.iv_select_examinfoquery_grade;
      ImageView ivSelectExaminfoqueryGrade = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectExaminfoqueryGrade == null) {
        break missingId;
      }

      id = R.id.iv_select_examinfoquery_province;
      ImageView ivSelectExaminfoqueryProvince = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectExaminfoqueryProvince == null) {
        break missingId;
      }

      id = R.id.iv_select_examinfoquery_subject;
      ImageView ivSelectExaminfoquerySubject = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectExaminfoquerySubject == null) {
        break missingId;
      }

      id = R.id.iv_select_examinfoquery_year;
      ImageView ivSelectExaminfoqueryYear = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectExaminfoqueryYear == null) {
        break missingId;
      }

      id = R.id.rtv_query_no;
      RoundTextView rtvQueryNo = ViewBindings.findChildViewById(rootView, id);
      if (rtvQueryNo == null) {
        break missingId;
      }

      id = R.id.rtv_query_now;
      RoundTextView rtvQueryNow = ViewBindings.findChildViewById(rootView, id);
      if (rtvQueryNow == null) {
        break missingId;
      }

      id = R.id.tv_area_province;
      TextView tvAreaProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaProvince == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_examinfoquery_subject;
      TextView tvExaminfoquerySubject = ViewBindings.findChildViewById(rootView, id);
      if (tvExaminfoquerySubject == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_hi;
      TextView tvHi = ViewBindings.findChildViewById(rootView, id);
      if (tvHi == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the cast assumes the layout's root element
      // is a LinearLayout and throws ClassCastException for any other root.
      return new ActivityExaminfoQueryBinding((LinearLayout) rootView, binding_Title,
          ivExaminfoqueryCity, ivExaminfoqueryGrade, ivExaminfoqueryProvince,
          ivExaminfoquerySubject, ivExaminfoqueryYear, ivSelectExaminfoqueryCity,
          ivSelectExaminfoqueryGrade, ivSelectExaminfoqueryProvince, ivSelectExaminfoquerySubject,
          ivSelectExaminfoqueryYear, rtvQueryNo, rtvQueryNow, tvAreaProvince, tvCity,
          tvExaminfoquerySubject, tvGrade, tvHi, tvYear);
    }
    // id still holds the id that was being looked up when the block was left; getResourceName
    // turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
