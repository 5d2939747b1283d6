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
import com.flyco.roundview.RoundRelativeLayout;

/**
 * A view binding class for the layout file
 * {@code item_practice_mock_question_analysis_bottom_sheet.xml}.
 */
public final class ItemPracticeMockQuestionAnalysisBottomSheetBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as the concrete LinearLayout, which bind casts the
   * passed root to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as RoundRelativeLayout, so the num_circle view must be that type or binding fails
   * with ClassCastException.
   */
  @NonNull
  public final RoundRelativeLayout numCircle;

  @NonNull
  public final TextView questionNum;

  private ItemPracticeMockQuestionAnalysisBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull RoundRelativeLayout numCircle, @NonNull TextView questionNum) {
    this.rootView = rootView;
    this.numCircle = numCircle;
    this.questionNum = questionNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout without a parent.
   * @param inflater layout inflater.
   * @return binding.
   */
  @NonNull
  public static ItemPracticeMockQuestionAnalysisBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adding it to the view group.
   * @param inflater layout inflater.
   * @param parent view group.
   * @param attachToParent {@code true} to attach onto parent.
   * {@code false} to not attach.
   * @return binding.
   */
  @NonNull
  public static ItemPracticeMockQuestionAnalysisBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so it is added below only when asked and bind
    // always gets the inflated view.
    View root = inflater.inflate(R.layout.item_practice_mock_question_analysis_bottom_sheet, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the view.
   * @param rootView root layout.
   * @return binding.
   */
  @NonNull
  public static ItemPracticeMockQuestionAnalysisBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Two required children are looked up in order; the first that is absent ends the block with
    // its id left in id.
    missingId: {
      id = R.id.num_circle;
      RoundRelativeLayout numCircle = ViewBindings.findChildViewById(rootView, id);
      if (numCircle == null) {
        break missingId;
      }

      id = R.id.question_num;
      TextView questionNum = ViewBindings.findChildViewById(rootView, id);
      if (questionNum == null) {
        break missingId;
      }

      // Both children were found; the cast assumes the root element of the layout is a
      // LinearLayout.
      return new ItemPracticeMockQuestionAnalysisBottomSheetBinding((LinearLayout) rootView,
          numCircle, questionNum);
    }
    // The message names the missing view by resource name instead of its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
