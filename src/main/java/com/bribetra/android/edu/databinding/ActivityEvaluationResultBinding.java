package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundTextView;

/**
 * A view binding class for the layout file R.layout.activity_evaluation_result.
 * This class holds references to views in the layout and provides a type-safe
 * way to access them without needing to call findViewById.
 */
public final class ActivityEvaluationResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ItemTitlebarBinding Title; // A binding for the included title bar layout.

  @NonNull
  public final LinearLayout llTypeList; // A binding for the type list layout.

  @NonNull
  public final RoundTextView rbEvaluationRecord; // A binding for the "Evaluation Record" RoundTextView.

  @NonNull
  public final RoundTextView rbEvaluationRedo; // A binding for the "Redo Evaluation" RoundTextView.

  @NonNull
  public final TextView tvEvaluatorsNumber; // A binding for the TextView that shows the number of evaluators.

  @NonNull
  public final TextView tvPaperName; // A binding for the TextView that shows the paper name.

  @NonNull
  public final TextView tvTotalScore; // A binding for the TextView that shows the total score.

  @NonNull
  public final WebView webView; // A binding for the WebView.

  // Private constructor to create the binding object.
  private ActivityEvaluationResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull LinearLayout llTypeList,
      @NonNull RoundTextView rbEvaluationRecord, @NonNull RoundTextView rbEvaluationRedo,
      @NonNull TextView tvEvaluatorsNumber, @NonNull TextView tvPaperName,
      @NonNull TextView tvTotalScore, @NonNull WebView webView) {
    this.rootView = rootView;
    this.Title = Title;
    this.llTypeList = llTypeList;
    this.rbEvaluationRecord = rbEvaluationRecord;
    this.rbEvaluationRedo = rbEvaluationRedo;
    this.tvEvaluatorsNumber = tvEvaluatorsNumber;
    this.tvPaperName = tvPaperName;
    this.tvTotalScore = tvTotalScore;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root given to bind().
    return rootView;
  }

  /**
   * Inflates a new instance of this binding from the given LayoutInflater.
   *
   * @param inflater The LayoutInflater to use for inflation.
   * @return A new instance of ActivityEvaluationResultBinding.
   */
  @NonNull
  public static ActivityEvaluationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this binding from the given LayoutInflater and parent ViewGroup.
   *
   * @param inflater The LayoutInflater to use for inflation.
   * @param parent The parent ViewGroup to attach the inflated layout to.
   * @param attachToParent Whether to attach the inflated layout to the parent ViewGroup.
   * @return A new instance of ActivityEvaluationResultBinding.
   */
  @NonNull
  public static ActivityEvaluationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the binding wraps the layout root; the optional attach below
    // keeps bind() working on that root either way.
    View root = inflater.inflate(R.layout.activity_evaluation_result, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds all the child views in a given View and binds them to their respective fields.
   *
   * @param rootView The root View of the layout.
   * @return A new instance of ActivityEvaluationResultBinding.
   */
  @NonNull
  public static ActivityEvaluationResultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups proceed in order and id is overwritten before each one, so the error path names
    // exactly the first view missing from the layout.
    missingId: {
      // Find the included title bar view.
      id = R.id.Title;
      View TitleView = ViewBindings.findChildViewById(rootView, id);
      if (TitleView == null) {
        break missingId;
      }
      // The title bar is an included layout with its own binding, which checks its own children
      // and may throw before the later lookups here.
      ItemTitlebarBinding Title = ItemTitlebarBinding.bind(TitleView);

      // Find the LinearLayout for the type list.
      id = R.id.ll_type_list;
      LinearLayout llTypeList = ViewBindings.findChildViewById(rootView, id);
      if (llTypeList == null) {
        break missingId;
      }

      // Find the RoundTextView for "Evaluation Record".
      id = R.id.rb_evaluation_record;
      // RoundTextView lookups succeed only if the view with this ID has that type; the result is
      // typed by assignment, not checked here.
      RoundTextView rbEvaluationRecord = ViewBindings.findChildViewById(rootView, id);
      if (rbEvaluationRecord == null) {
        break missingId;
      }

      // Find the RoundTextView for "Redo Evaluation".
      id = R.id.rb_evaluation_redo;
      RoundTextView rbEvaluationRedo = ViewBindings.findChildViewById(rootView, id);
      if (rbEvaluationRedo == null) {
        break missingId;
      }

      // Find the TextView for the evaluator number.
      id = R.id.tv_evaluators_number;
      TextView tvEvaluatorsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluatorsNumber == null) {
        break missingId;
      }

      // Find the TextView for the paper name.
      id = R.id.tv_paper_name;
      TextView tvPaperName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperName == null) {
        break missingId;
      }

      // Find the TextView for the total score.
      id = R.id.tv_total_score;
      TextView tvTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalScore == null) {
        break missingId;
      }

      // Find the WebView.
      id = R.id.web_view;
      // The WebView is required too; a layout variant without it makes bind() throw rather than
      // leaving this field null.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // If all views are found, return a new binding object.
      return new ActivityEvaluationResultBinding((RelativeLayout) rootView, Title, llTypeList,
          rbEvaluationRecord, rbEvaluationRedo, tvEvaluatorsNumber, tvPaperName, tvTotalScore,
          webView);
    }
    // If a view is not found, throw an exception.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the missing ID goes into the message so the failure points at the
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
