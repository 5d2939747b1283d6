/*
 * Binds the dialog_ele_textbooks_bottom_picker_view layout, whose root is a LinearLayout, to two
 * RecyclerViews and two RoundTextViews. inflate builds the tree and passes its root to bind, which
 * looks up recycler_view, recycler_view_grade, rtv_cancel and rtv_confirm in that order. The first
 * id not found ends the lookups with a NullPointerException naming it, so a built binding holds
 * all four views.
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
import com.flyco.roundview.RoundTextView;

public final class DialogEleTextbooksBottomPickerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to id recycler_view, while recyclerViewGrade uses recycler_view_grade; each is a
   * separate view found by its own id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewGrade;

  @NonNull
  public final RoundTextView rtvCancel;

  @NonNull
  public final RoundTextView rtvConfirm;

  private DialogEleTextbooksBottomPickerViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewGrade,
      @NonNull RoundTextView rtvCancel, @NonNull RoundTextView rtvConfirm) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.recyclerViewGrade = recyclerViewGrade;
    this.rtvCancel = rtvCancel;
    this.rtvConfirm = rtvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEleTextbooksBottomPickerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEleTextbooksBottomPickerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means inflate returns the inflated root, which bind needs; the addView
    // below attaches it only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ele_textbooks_bottom_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEleTextbooksBottomPickerViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null check breaks out with id left at the failing lookup, skipping the rest.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_grade;
      RecyclerView recyclerViewGrade = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGrade == null) {
        break missingId;
      }

      id = R.id.rtv_cancel;
      RoundTextView rtvCancel = ViewBindings.findChildViewById(rootView, id);
      if (rtvCancel == null) {
        break missingId;
      }

      id = R.id.rtv_confirm;
      RoundTextView rtvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rtvConfirm == null) {
        break missingId;
      }

      return new DialogEleTextbooksBottomPickerViewBinding((LinearLayout) rootView, recyclerView,
          recyclerViewGrade, rtvCancel, rtvConfirm);
    }
    // Example: if recycler_view_grade is absent, recycler_view is found and the second lookup
    // breaks out, so rtv_cancel and rtv_confirm are never checked, and the message names
    // package:id/recycler_view_grade.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
