/*
 * Binds a rounded selectable row whose root is a RoundLinearLayout holding one text view. inflate
 * builds the row from its layout and hands it to bind. bind casts the root, then looks up tv_text,
 * and either returns a holder or throws naming tv_text. getRoot and roundLinearLayout return the
 * same object.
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

public final class ItemFilterPracticeGradeBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RoundLinearLayout roundLinearLayout;

  @NonNull
  public final TextView tvText;

  private ItemFilterPracticeGradeBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundLinearLayout roundLinearLayout, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.roundLinearLayout = roundLinearLayout;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterPracticeGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterPracticeGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter_practice_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterPracticeGradeBinding bind(@NonNull View rootView) {
    // The root layout is also exposed as roundLinearLayout.
    RoundLinearLayout roundLinearLayout = (RoundLinearLayout) rootView;
    // id stays unassigned on the success path. The compiler allows the read after the block
    // because leaving it without a return always goes through the assignment of R.id.tv_text.
    int id;
    missingId: {
      // The root has already been cast above. A root that is not a RoundLinearLayout fails there
      // with a ClassCastException before this lookup runs.
      TextView tvText = ViewBindings.findChildViewById(rootView, R.id.tv_text);
      if (tvText != null) {
        // Returning inside the labelled block means the throw below runs only when tvText is null.
        return new ItemFilterPracticeGradeBinding((RoundLinearLayout) rootView, roundLinearLayout,
            tvText);
      }
      id = R.id.tv_text;
    }
    // Since tv_text is the only id searched, the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
