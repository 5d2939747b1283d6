/*
 * Gives typed access to the num_circle and question_num views of the
 * item_practice_mock_question_makeup_bottom_sheet layout. Callers inflate or bind once and then
 * use the two fields. bind checks both views before the constructor runs, so neither field is null
 * in a built object.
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

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundRelativeLayout;

public final class ItemPracticeMockQuestionMakeupBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundRelativeLayout numCircle;

  @NonNull
  public final TextView questionNum;

  private ItemPracticeMockQuestionMakeupBottomSheetBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static ItemPracticeMockQuestionMakeupBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to add getRoot() to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPracticeMockQuestionMakeupBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so root stays the
    // inflated LinearLayout. Adding it by hand afterwards gives the same tree without changing
    // what bind receives.
    View root = inflater.inflate(R.layout.item_practice_mock_question_makeup_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPracticeMockQuestionMakeupBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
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

      return new ItemPracticeMockQuestionMakeupBottomSheetBinding((LinearLayout) rootView, numCircle,
          questionNum);
    }
    // Reached only through a break, with id still set to the lookup that failed. For example, if
    // num_circle is found but question_num is not, id equals R.id.question_num and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
