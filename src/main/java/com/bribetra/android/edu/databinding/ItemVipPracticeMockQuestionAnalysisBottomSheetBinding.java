/*
 * Binds the item_vip_practice_mock_question_analysis_bottom_sheet layout, with a LinearLayout
 * root, to two typed fields: a RoundRelativeLayout and a TextView. The inflate overloads feed
 * bind, which looks up both children and builds the binding only if both exist. Otherwise it
 * throws, reporting the missing view's resource name.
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

public final class ItemVipPracticeMockQuestionAnalysisBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundRelativeLayout numCircle;

  @NonNull
  public final TextView questionNum;

  private ItemVipPracticeMockQuestionAnalysisBottomSheetBinding(@NonNull LinearLayout rootView,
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
  public static ItemVipPracticeMockQuestionAnalysisBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPracticeMockQuestionAnalysisBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params, because attach is false. Adding to it
    // happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vip_practice_mock_question_analysis_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPracticeMockQuestionAnalysisBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // num_circle is checked before question_num. If both are absent, the exception names
    // num_circle, since id still holds it at the break.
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

      // The cast requires the layout root to be a LinearLayout, matching the type getRoot returns.
      return new ItemVipPracticeMockQuestionAnalysisBottomSheetBinding((LinearLayout) rootView,
          numCircle, questionNum);
    }
    // Reached only by a break, with id holding the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
