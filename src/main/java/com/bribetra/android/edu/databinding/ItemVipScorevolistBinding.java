/*
 * Binds the item_vip_scorevolist layout, with a LinearLayout root, to three TextView fields. Both
 * inflate overloads route through bind, which requires tv_accuracy, tv_examDto and tv_score. If
 * any is missing, bind throws with that view's resource name instead of returning a partially
 * filled binding.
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

public final class ItemVipScorevolistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAccuracy;

  @NonNull
  public final TextView tvExamDto;

  @NonNull
  public final TextView tvScore;

  private ItemVipScorevolistBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAccuracy,
      @NonNull TextView tvExamDto, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.tvAccuracy = tvAccuracy;
    this.tvExamDto = tvExamDto;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipScorevolistBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipScorevolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed for attach so that the conditional addView below is the only attaching step;
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_scorevolist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipScorevolistBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order, and the first null lookup breaks out with id set to its ID.
    missingId: {
      id = R.id.tv_accuracy;
      TextView tvAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracy == null) {
        break missingId;
      }

      id = R.id.tv_examDto;
      TextView tvExamDto = ViewBindings.findChildViewById(rootView, id);
      if (tvExamDto == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // All three views exist at this point, so every public field is non-null; the cast assumes a
      // LinearLayout root.
      return new ItemVipScorevolistBinding((LinearLayout) rootView, tvAccuracy, tvExamDto, tvScore);
    }
    // Builds the exception text from the resource name of the ID left in id by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
