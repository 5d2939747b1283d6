/*
 * Binds one row of a chapter list whose RoundLinearLayout root shows a chapter name, a
 * NumberProgressBar, a percent text and a user total. Rows come from either inflate method, both
 * of which end in bind, or from bind alone for a view inflated elsewhere. bind finds each child
 * once and throws if any of the four ids is missing, so callers can set the fields directly.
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

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundLinearLayout;

/**
 * A view binding class for the layout file 'item_practice_chapter_list.xml'.
 */
public final class ItemPracticeChapterListBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final NumberProgressBar numberProgressBar;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvUserTotal;

  private ItemPracticeChapterListBinding(@NonNull RoundLinearLayout rootView,
      @NonNull NumberProgressBar numberProgressBar, @NonNull TextView tvChapterName,
      @NonNull TextView tvPercent, @NonNull TextView tvUserTotal) {
    this.rootView = rootView;
    this.numberProgressBar = numberProgressBar;
    this.tvChapterName = tvChapterName;
    this.tvPercent = tvPercent;
    this.tvUserTotal = tvUserTotal;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPracticeChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPracticeChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the row the parent's layout params
    // but defers attaching to addView. That call needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_practice_chapter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPracticeChapterListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The ids are checked in this order and the block exits at the first gap. So if
    // number_progress_bar is absent, the error names it even when tv_percent is absent too.
    missingId: {
      id = R.id.number_progress_bar;
      NumberProgressBar numberProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (numberProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_chapter_name;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_user_total;
      TextView tvUserTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTotal == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root cast fails unless the layout root is
      // a RoundLinearLayout.
      return new ItemPracticeChapterListBinding((RoundLinearLayout) rootView, numberProgressBar,
          tvChapterName, tvPercent, tvUserTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
