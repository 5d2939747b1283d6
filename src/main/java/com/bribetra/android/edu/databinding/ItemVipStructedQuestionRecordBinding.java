/*
 * Binds the item_vip_structed_question_record layout, rooted at a ConstraintLayout, to one
 * ImageView and four TextViews. inflate creates the view hierarchy and passes it to bind. bind
 * resolves each child in turn, and any missing one aborts with an exception naming its resource.
 * The binding only carries references; getRoot returns the same root view given to bind.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;

public final class ItemVipStructedQuestionRecordBinding implements ViewBinding {
  /**
   * The root is typed as ConstraintLayout because bind casts to that class; callers get it through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvGetTime;

  @NonNull
  public final TextView tvQuestionsCount;

  @NonNull
  public final TextView tvQuestionsDate;

  @NonNull
  public final TextView tvQuestionsNumber;

  private ItemVipStructedQuestionRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvGetTime,
      @NonNull TextView tvQuestionsCount, @NonNull TextView tvQuestionsDate,
      @NonNull TextView tvQuestionsNumber) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvGetTime = tvGetTime;
    this.tvQuestionsCount = tvQuestionsCount;
    this.tvQuestionsDate = tvQuestionsDate;
    this.tvQuestionsNumber = tvQuestionsNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipStructedQuestionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipStructedQuestionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done separately below, so a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_vip_structed_question_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipStructedQuestionRecordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go iv_icon, tv_get_time, tv_questions_count, tv_questions_date, tv_questions_number.
    // id is reassigned before each, so on a break it names the one that returned null.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_get_time;
      TextView tvGetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGetTime == null) {
        break missingId;
      }

      id = R.id.tv_questions_count;
      TextView tvQuestionsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionsCount == null) {
        break missingId;
      }

      id = R.id.tv_questions_date;
      TextView tvQuestionsDate = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionsDate == null) {
        break missingId;
      }

      id = R.id.tv_questions_number;
      TextView tvQuestionsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionsNumber == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout. A layout whose root is some other class passes all
      // five lookups and then fails here with ClassCastException.
      return new ItemVipStructedQuestionRecordBinding((ConstraintLayout) rootView, ivIcon,
          tvGetTime, tvQuestionsCount, tvQuestionsDate, tvQuestionsNumber);
    }
    // Maps the failing int ID to its package:type/entry name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
