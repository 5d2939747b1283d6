/*
 * Maps R.layout.item_choose_question onto three text views under a RoundLinearLayout root. inflate
 * loads the layout detached, optionally adds it to the parent, and calls bind. bind searches
 * tv_name, tv_score and tv_time in that order and builds the holder only when all three are found.
 * Otherwise it throws a NullPointerException that names the first ID not found.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundLinearLayout;

public final class ItemChooseQuestionBinding implements ViewBinding {
  /**
   * Typed as RoundLinearLayout, so getRoot returns that class and callers can use its API without
   * casting.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  private ItemChooseQuestionBinding(@NonNull RoundLinearLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvScore, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets attachToRoot false so it returns the RoundLinearLayout itself, which bind then
    // casts.
    View root = inflater.inflate(R.layout.item_choose_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Binding stops at the first absent ID. For example, a layout lacking tv_score and tv_time
    // reports only tv_score.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // A root of any other class than RoundLinearLayout fails here with ClassCastException.
      return new ItemChooseQuestionBinding((RoundLinearLayout) rootView, tvName, tvScore, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
