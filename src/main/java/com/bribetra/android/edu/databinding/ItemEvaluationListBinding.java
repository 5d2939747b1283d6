/*
 * Binds the item_evaluation_list layout, whose root is a RoundRelativeLayout that also serves as
 * itemContainer. bind looks up evaluator_number, then takes the root itself as itemContainer, then
 * looks up four more children. It throws at the first child it cannot find. inflate builds the
 * tree and always routes it through bind.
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
import com.example.customcontrollibs.viewground.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;

public final class ItemEvaluationListBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final TextView evaluatorNumber;

  /**
   * The same object as rootView. bind assigns it by casting the root instead of searching for a
   * child, so it has no missing-ID check.
   */
  @NonNull
  public final RoundRelativeLayout itemContainer;

  @NonNull
  public final LinearLayout llContainer1;

  @NonNull
  public final TextView paperName;

  @NonNull
  public final RoundTextView rtvEvaluation;

  @NonNull
  public final TextView tvAbbreviatedName;

  private ItemEvaluationListBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull TextView evaluatorNumber, @NonNull RoundRelativeLayout itemContainer,
      @NonNull LinearLayout llContainer1, @NonNull TextView paperName,
      @NonNull RoundTextView rtvEvaluation, @NonNull TextView tvAbbreviatedName) {
    this.rootView = rootView;
    this.evaluatorNumber = evaluatorNumber;
    this.itemContainer = itemContainer;
    this.llContainer1 = llContainer1;
    this.paperName = paperName;
    this.rtvEvaluation = rtvEvaluation;
    this.tvAbbreviatedName = tvAbbreviatedName;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluationListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by the addView call below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_evaluation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluationListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.evaluator_number;
      TextView evaluatorNumber = ViewBindings.findChildViewById(rootView, id);
      if (evaluatorNumber == null) {
        break missingId;
      }

      // The root must be a RoundRelativeLayout, or this cast throws ClassCastException. Because
      // the cast comes after the evaluator_number lookup, a missing evaluator_number is reported
      // before a wrong root type.
      RoundRelativeLayout itemContainer = (RoundRelativeLayout) rootView;

      id = R.id.ll_container1;
      LinearLayout llContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (llContainer1 == null) {
        break missingId;
      }

      id = R.id.paper_name;
      TextView paperName = ViewBindings.findChildViewById(rootView, id);
      if (paperName == null) {
        break missingId;
      }

      id = R.id.rtv_evaluation;
      RoundTextView rtvEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (rtvEvaluation == null) {
        break missingId;
      }

      id = R.id.tv_abbreviated_name;
      TextView tvAbbreviatedName = ViewBindings.findChildViewById(rootView, id);
      if (tvAbbreviatedName == null) {
        break missingId;
      }

      // This casts the same object as itemContainer again, so the two fields are identical.
      return new ItemEvaluationListBinding((RoundRelativeLayout) rootView, evaluatorNumber,
          itemContainer, llContainer1, paperName, rtvEvaluation, tvAbbreviatedName);
    }
    // Example: if evaluator_number and ll_container1 exist but paper_name does not, id holds
    // R.id.paper_name and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
