/*
 * Maps R.layout.item_clickcard_detail onto its ConstraintLayout root, exposed again as
 * clContainerSelect, plus one text view. bind casts the root and then looks up tv_daka_time. If
 * that lookup fails, it throws a NullPointerException naming the ID.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;

public final class ItemClickcardDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same view object as rootView. Changing its state or background through this field affects
   * the whole item.
   */
  @NonNull
  public final ConstraintLayout clContainerSelect;

  @NonNull
  public final TextView tvDakaTime;

  private ItemClickcardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainerSelect, @NonNull TextView tvDakaTime) {
    this.rootView = rootView;
    this.clContainerSelect = clContainerSelect;
    this.tvDakaTime = tvDakaTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClickcardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClickcardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_clickcard_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClickcardDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast rather than found by ID, because the child search covers only views beneath rootView.
      // A root that is not a ConstraintLayout throws ClassCastException before the text view is
      // checked.
      ConstraintLayout clContainerSelect = (ConstraintLayout) rootView;

      // The only lookup, so tv_daka_time is the only ID the error message can name.
      id = R.id.tv_daka_time;
      TextView tvDakaTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDakaTime == null) {
        break missingId;
      }

      return new ItemClickcardDetailBinding((ConstraintLayout) rootView, clContainerSelect,
          tvDakaTime);
    }
    // Reached only when tv_daka_time is not found beneath the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
