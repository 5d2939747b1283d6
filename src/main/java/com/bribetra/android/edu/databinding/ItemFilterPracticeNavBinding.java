/*
 * Binds a rounded selectable row: a RoundLinearLayout root with one text view inside it. inflate
 * builds the row from its layout and passes it to bind. bind casts the root, finds tv_text, and
 * returns a holder or throws naming that id. roundLinearLayout and getRoot return the same object.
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

public final class ItemFilterPracticeNavBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RoundLinearLayout roundLinearLayout;

  @NonNull
  public final TextView tvText;

  private ItemFilterPracticeNavBinding(@NonNull RoundLinearLayout rootView,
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
  public static ItemFilterPracticeNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives attachToRoot false and uses parent only for layout params. With
   * attachToParent true, the row is added to parent here, so parent must then be non-null.
   */
  @NonNull
  public static ItemFilterPracticeNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter_practice_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterPracticeNavBinding bind(@NonNull View rootView) {
    // The root layout is also exposed as roundLinearLayout.
    RoundLinearLayout roundLinearLayout = (RoundLinearLayout) rootView;
    // The labelled block has no break. id is set only on the failing path, just before control
    // falls out to the throw.
    int id;
    missingId: {
      // If tv_text is present, the method returns from here. Otherwise control falls through and
      // id is set to the same R.id.tv_text.
      TextView tvText = ViewBindings.findChildViewById(rootView, R.id.tv_text);
      if (tvText != null) {
        return new ItemFilterPracticeNavBinding((RoundLinearLayout) rootView, roundLinearLayout,
            tvText);
      }
      id = R.id.tv_text;
    }
    // Reached only when tv_text was not found, so the resource name is always that of tv_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
