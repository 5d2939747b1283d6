/*
 * Binds a rounded selectable row whose root is a RoundLinearLayout containing one text view.
 * inflate builds the row from its layout and passes it to bind. bind casts the root and looks up
 * tv_text, and it returns a holder or throws naming tv_text. The root is exposed twice, through
 * getRoot and through roundLinearLayout, and both refer to one object.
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

public final class ItemFilterPracticeAreaBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RoundLinearLayout roundLinearLayout;

  @NonNull
  public final TextView tvText;

  private ItemFilterPracticeAreaBinding(@NonNull RoundLinearLayout rootView,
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
  public static ItemFilterPracticeAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterPracticeAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter_practice_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterPracticeAreaBinding bind(@NonNull View rootView) {
    // The root layout is also exposed as roundLinearLayout.
    RoundLinearLayout roundLinearLayout = (RoundLinearLayout) rootView;
    // id is assigned only after tvText is found missing. Java accepts the read below because the
    // only path out of the block without returning passes through that assignment.
    int id;
    missingId: {
      // Success returns from inside the block, so the code after it runs only when tv_text is
      // absent.
      TextView tvText = ViewBindings.findChildViewById(rootView, R.id.tv_text);
      if (tvText != null) {
        // The cast repeats the earlier one on the same root, so it cannot fail once the first cast
        // has passed.
        return new ItemFilterPracticeAreaBinding((RoundLinearLayout) rootView, roundLinearLayout,
            tvText);
      }
      id = R.id.tv_text;
    }
    // id here is always R.id.tv_text, the only view this row looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
