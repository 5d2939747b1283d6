/*
 * Binds one row of a chapter history list: a RoundLinearLayout root holding a chapter name and
 * delete, redo and show containers. Both inflate methods create the row and hand it to bind, which
 * can also wrap a view inflated elsewhere. bind resolves every child once and fails at once if any
 * of the four ids is absent, so callers can use the public fields without null checks.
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
import com.flyco.roundview.RoundLinearLayout;

/**
 * A view binding class for the layout file 'item_practice_chapter_history_list.xml'.
 */
public final class ItemPracticeChapterHistoryListBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final LinearLayout llContainerDelete;

  @NonNull
  public final LinearLayout llContainerRedo;

  @NonNull
  public final LinearLayout llContainerShow;

  @NonNull
  public final TextView tvChapterName;

  private ItemPracticeChapterHistoryListBinding(@NonNull RoundLinearLayout rootView,
      @NonNull LinearLayout llContainerDelete, @NonNull LinearLayout llContainerRedo,
      @NonNull LinearLayout llContainerShow, @NonNull TextView tvChapterName) {
    this.rootView = rootView;
    this.llContainerDelete = llContainerDelete;
    this.llContainerRedo = llContainerRedo;
    this.llContainerShow = llContainerShow;
    this.tvChapterName = tvChapterName;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPracticeChapterHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPracticeChapterHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params. Attaching is left to addView
    // below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_practice_chapter_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPracticeChapterHistoryListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view in this
    // order. If ll_container_redo is absent, the message names it and the later ids are not
    // checked.
    missingId: {
      id = R.id.ll_container_delete;
      LinearLayout llContainerDelete = ViewBindings.findChildViewById(rootView, id);
      if (llContainerDelete == null) {
        break missingId;
      }

      id = R.id.ll_container_redo;
      LinearLayout llContainerRedo = ViewBindings.findChildViewById(rootView, id);
      if (llContainerRedo == null) {
        break missingId;
      }

      id = R.id.ll_container_show;
      LinearLayout llContainerShow = ViewBindings.findChildViewById(rootView, id);
      if (llContainerShow == null) {
        break missingId;
      }

      id = R.id.tv_chapter_name;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RoundLinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemPracticeChapterHistoryListBinding((RoundLinearLayout) rootView,
          llContainerDelete, llContainerRedo, llContainerShow, tvChapterName);
    }
    // getResourceName turns the numeric id into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
