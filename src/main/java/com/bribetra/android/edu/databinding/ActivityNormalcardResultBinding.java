/*
 * Gives typed access to the views of the activity_normalcard_result layout, whose root is a
 * LinearLayout. inflate passes the inflated root to bind. bind checks 10 children by id in a fixed
 * order, binds the included title bar through ItemTitlebarBinding, and builds the instance only
 * when none are missing. Otherwise it throws a NullPointerException naming the first missing view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundTextView;

public final class ActivityNormalcardResultBinding implements ViewBinding {
  /**
   * The root, held as the LinearLayout that bind cast it to; this is a different view from
   * llAnswerError, although both are LinearLayouts.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The nested binding of the included title bar, not a view itself.
   */
  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final ImageView ivCongratulations;

  @NonNull
  public final LinearLayout llAnswerError;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RoundTextView rtvQuestionAnalysis;

  @NonNull
  public final TextView tvAccuracy;

  @NonNull
  public final TextView tvCorrectNumber;

  @NonNull
  public final TextView tvSubstribute;

  @NonNull
  public final TextView tvTotalNumber;

  @NonNull
  public final TextView tvWrongNumber;

  /**
   * Private and called only from bind after all lookups succeed, so each field is non-null.
   */
  private ActivityNormalcardResultBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull ImageView ivCongratulations,
      @NonNull LinearLayout llAnswerError, @NonNull RecyclerView recycleView,
      @NonNull RoundTextView rtvQuestionAnalysis, @NonNull TextView tvAccuracy,
      @NonNull TextView tvCorrectNumber, @NonNull TextView tvSubstribute,
      @NonNull TextView tvTotalNumber, @NonNull TextView tvWrongNumber) {
    this.rootView = rootView;
    this.Title = Title;
    this.ivCongratulations = ivCongratulations;
    this.llAnswerError = llAnswerError;
    this.recycleView = recycleView;
    this.rtvQuestionAnalysis = rtvQuestionAnalysis;
    this.tvAccuracy = tvAccuracy;
    this.tvCorrectNumber = tvCorrectNumber;
    this.tvSubstribute = tvSubstribute;
    this.tvTotalNumber = tvTotalNumber;
    this.tvWrongNumber = tvWrongNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNormalcardResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ActivityNormalcardResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind; a given parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_normalcard_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNormalcardResultBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // Lookups set id first, so a break carries the failing id out of the block. The ids mix
    // styles, such as tv_correctNumber beside tv_accuracy, and must match the layout exactly. For
    // example, if tv_accuracy is absent, tv_correctNumber and the lookups after it never run.
    missingId: {
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

      id = R.id.iv_congratulations;
      ImageView ivCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (ivCongratulations == null) {
        break missingId;
      }

      id = R.id.ll_answer_error;
      LinearLayout llAnswerError = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerError == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.rtv_question_analysis;
      RoundTextView rtvQuestionAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (rtvQuestionAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_accuracy;
      TextView tvAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracy == null) {
        break missingId;
      }

      id = R.id.tv_correctNumber;
      TextView tvCorrectNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectNumber == null) {
        break missingId;
      }

      id = R.id.tv_substribute;
      TextView tvSubstribute = ViewBindings.findChildViewById(rootView, id);
      if (tvSubstribute == null) {
        break missingId;
      }

      id = R.id.tv_totalNumber;
      TextView tvTotalNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNumber == null) {
        break missingId;
      }

      id = R.id.tv_wrongNumber;
      TextView tvWrongNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongNumber == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all 10 lookups; a root of another type throws
      // ClassCastException here.
      return new ActivityNormalcardResultBinding((LinearLayout) rootView, binding_Title,
          ivCongratulations, llAnswerError, recycleView, rtvQuestionAnalysis, tvAccuracy,
          tvCorrectNumber, tvSubstribute, tvTotalNumber, tvWrongNumber);
    }
    // Reached only through a break; the resource name of the failing id makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
