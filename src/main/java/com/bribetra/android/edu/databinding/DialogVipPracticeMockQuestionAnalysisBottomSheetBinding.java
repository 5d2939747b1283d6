/*
 * Binds the dialog_vip_practice_mock_question_analysis_bottom_sheet layout, exposing a
 * LinearLayout named jixudati and a RecyclerView as fields. inflate creates the view hierarchy and
 * passes its root to bind, which resolves both children by id. If either child is missing, bind
 * throws a NullPointerException carrying that child's resource name, and the binding is never
 * built.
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

public final class DialogVipPracticeMockQuestionAnalysisBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind accepts this only if the view under R.id.jixudati is a LinearLayout; a view of another
   * class throws ClassCastException.
   */
  @NonNull
  public final LinearLayout jixudati;

  @NonNull
  public final RecyclerView recycleView;

  private DialogVipPracticeMockQuestionAnalysisBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout jixudati, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.jixudati = jixudati;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipPracticeMockQuestionAnalysisBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes go unused and the caller must place the
    // view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipPracticeMockQuestionAnalysisBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's top view, which bind then casts
    // to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_vip_practice_mock_question_analysis_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipPracticeMockQuestionAnalysisBottomSheetBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Looked up before recycle_view, so when both are missing the error names jixudati.
      id = R.id.jixudati;
      LinearLayout jixudati = ViewBindings.findChildViewById(rootView, id);
      if (jixudati == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // Every field passed here is non-null, which keeps the @NonNull promise on the public
      // fields.
      return new DialogVipPracticeMockQuestionAnalysisBottomSheetBinding((LinearLayout) rootView,
          jixudati, recycleView);
    }
    // Resolves the failed integer id to a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
