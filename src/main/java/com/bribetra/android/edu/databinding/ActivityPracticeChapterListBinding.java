/*
 * Gives typed access to the views of the activity_practice_chapter_list layout, whose root must be
 * a LinearLayout. Both inflate overloads build the view tree and hand it to bind, which looks up
 * every required child by id and throws if any is absent. The included title bar is wrapped in its
 * own ItemTitlebarBinding, so its inner views are reached through Title rather than directly.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;

public final class ActivityPracticeChapterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final ImageView ivPracticeCollect;

  @NonNull
  public final ImageView ivPracticeHistory;

  @NonNull
  public final ImageView ivPracticeWrong;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private ActivityPracticeChapterListBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull ImageView ivPracticeCollect,
      @NonNull ImageView ivPracticeHistory, @NonNull ImageView ivPracticeWrong,
      @NonNull RecyclerView recycleView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.Title = Title;
    this.ivPracticeCollect = ivPracticeCollect;
    this.ivPracticeHistory = ivPracticeHistory;
    this.ivPracticeWrong = ivPracticeWrong;
    this.recycleView = recycleView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPracticeChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPracticeChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent is used only to resolve layout params.
    // Attaching happens through addView below, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_practice_chapter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPracticeChapterListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this labeled block leaves id
    // naming the first missing view in this order.
    missingId: {
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      // Views inside the included title bar are checked by ItemTitlebarBinding.bind, which can
      // throw on its own.
      ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);
      id = R.id.iv_practice_collect;
      ImageView ivPracticeCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivPracticeCollect == null) {
        break missingId;
      }
      id = R.id.iv_practice_history;
      ImageView ivPracticeHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivPracticeHistory == null) {
        break missingId;
      }
      id = R.id.iv_practice_wrong;
      ImageView ivPracticeWrong = ViewBindings.findChildViewById(rootView, id);
      if (ivPracticeWrong == null) {
        break missingId;
      }
      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      return new ActivityPracticeChapterListBinding((LinearLayout) rootView, binding_Title,
          ivPracticeCollect, ivPracticeHistory, ivPracticeWrong, recycleView, tvTitle);
    }
    // getResourceName gives a package:type/entry string, so a missing text view reports a name
    // ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
