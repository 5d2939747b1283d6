/*
 * Binds the dialog_vip_practice_mock_question_bottom_sheet layout, exposing two LinearLayouts,
 * jiaojuanchakan and jixudati, and a RecyclerView. It uses the same flow as the other bindings:
 * inflate builds the view tree, optionally adds it to a parent, and hands the root to bind. bind
 * checks the three ids in a fixed order, builds the binding only when all are present, and
 * otherwise throws an exception naming the first id missing.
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

public final class DialogVipPracticeMockQuestionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a LinearLayout under R.id.jiaojuanchakan; bind rejects a missing view with
   * NullPointerException and a view of another class with ClassCastException.
   */
  @NonNull
  public final LinearLayout jiaojuanchakan;

  @NonNull
  public final LinearLayout jixudati;

  @NonNull
  public final RecyclerView recycleView;

  private DialogVipPracticeMockQuestionBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout jiaojuanchakan, @NonNull LinearLayout jixudati,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.jiaojuanchakan = jiaojuanchakan;
    this.jixudati = jixudati;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipPracticeMockQuestionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and carries no
    // parent-built layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipPracticeMockQuestionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's top view whether or not parent is given.
    View root = inflater.inflate(R.layout.dialog_vip_practice_mock_question_bottom_sheet, parent, false);
    // Attaching here instead of through the inflater keeps root pointing at the layout's own top
    // view; parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipPracticeMockQuestionBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // First in the lookup order: if jiaojuanchakan and jixudati are both missing, the message
      // names jiaojuanchakan, and jixudati is never checked.
      id = R.id.jiaojuanchakan;
      LinearLayout jiaojuanchakan = ViewBindings.findChildViewById(rootView, id);
      if (jiaojuanchakan == null) {
        break missingId;
      }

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

      // The LinearLayout cast comes only after all three lookups succeed.
      return new DialogVipPracticeMockQuestionBottomSheetBinding((LinearLayout) rootView,
          jiaojuanchakan, jixudati, recycleView);
    }
    // For example, if recycle_view alone is missing, id still holds R.id.recycle_view and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
