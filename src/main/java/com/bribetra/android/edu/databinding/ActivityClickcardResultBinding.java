/*
 * Maps the activity_clickcard_result layout onto fourteen typed view fields plus a nested title
 * bar binding. The views include an image, two containers, a list, and ten text views. inflate
 * creates the tree unattached and delegates to bind, which resolves each child by id in a fixed
 * order. bind builds the binding only when every lookup succeeds, and otherwise throws naming the
 * first id it could not find. Fields are final and assigned once, so callers may keep references
 * to them for as long as the binding lives.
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

public final class ActivityClickcardResultBinding implements ViewBinding {
  /**
   * getRoot returns this; bind stores the root only after casting it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding for the included title bar, not a view, so its children are reached
   * through it.
   */
  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final ImageView ivCongratulations;

  @NonNull
  public final LinearLayout llAnswerError;

  @NonNull
  public final LinearLayout llNoanswer;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvAccuracy;

  @NonNull
  public final TextView tvCorrectNumber;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvNoanswerNumber;

  @NonNull
  public final TextView tvPracticeAgain;

  @NonNull
  public final TextView tvQuestionAnalysis;

  @NonNull
  public final TextView tvSubstribute;

  @NonNull
  public final TextView tvTotalNumber;

  @NonNull
  public final TextView tvWrongNumber;

  /**
   * Private; bind calls it only after all fifteen lookups return views, which is why every
   * parameter can be marked NonNull.
   */
  private ActivityClickcardResultBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull ImageView ivCongratulations,
      @NonNull LinearLayout llAnswerError, @NonNull LinearLayout llNoanswer,
      @NonNull RecyclerView recycleView, @NonNull TextView tvAccuracy,
      @NonNull TextView tvCorrectNumber, @NonNull TextView tvDownload,
      @NonNull TextView tvNoanswerNumber, @NonNull TextView tvPracticeAgain,
      @NonNull TextView tvQuestionAnalysis, @NonNull TextView tvSubstribute,
      @NonNull TextView tvTotalNumber, @NonNull TextView tvWrongNumber) {
    this.rootView = rootView;
    this.Title = Title;
    this.ivCongratulations = ivCongratulations;
    this.llAnswerError = llAnswerError;
    this.llNoanswer = llNoanswer;
    this.recycleView = recycleView;
    this.tvAccuracy = tvAccuracy;
    this.tvCorrectNumber = tvCorrectNumber;
    this.tvDownload = tvDownload;
    this.tvNoanswerNumber = tvNoanswerNumber;
    this.tvPracticeAgain = tvPracticeAgain;
    this.tvQuestionAnalysis = tvQuestionAnalysis;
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
  public static ActivityClickcardResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root gets no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClickcardResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind sees a standalone root. Attaching happens below and needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_clickcard_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClickcardResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null result at any step breaks here, leaving id set to that step's id. Because checks run
    // in order, if tv_accuracy and tv_download are both missing, only tv_accuracy is reported.
    missingId: {
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      // The included title bar is bound first, from the view found at R.id.Title.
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

      id = R.id.ll_noanswer;
      LinearLayout llNoanswer = ViewBindings.findChildViewById(rootView, id);
      if (llNoanswer == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_accuracy;
      TextView tvAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracy == null) {
        break missingId;
      }

      // The resource entry keeps the mixed case of the layout id, tv_correctNumber, while the
      // field name follows camel case.
      id = R.id.tv_correctNumber;
      TextView tvCorrectNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectNumber == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_noanswerNumber;
      TextView tvNoanswerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNoanswerNumber == null) {
        break missingId;
      }

      id = R.id.tv_practice_again;
      TextView tvPracticeAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeAgain == null) {
        break missingId;
      }

      id = R.id.tv_question_analysis;
      TextView tvQuestionAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionAnalysis == null) {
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

      // The root cast to LinearLayout throws ClassCastException if the layout's root is another
      // type, even when every child was found.
      return new ActivityClickcardResultBinding((LinearLayout) rootView, binding_Title,
          ivCongratulations, llAnswerError, llNoanswer, recycleView, tvAccuracy, tvCorrectNumber,
          tvDownload, tvNoanswerNumber, tvPracticeAgain, tvQuestionAnalysis, tvSubstribute,
          tvTotalNumber, tvWrongNumber);
    }
    // Only reachable through a break, so id names the missing view. getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
