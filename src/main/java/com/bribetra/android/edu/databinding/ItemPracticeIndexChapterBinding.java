/*
 * Binds one chapter tile of the practice index: a RoundLinearLayout root with a chapter name,
 * chapter picture, NumberProgressBar, abbreviated name and user total. Both inflate methods
 * inflate the layout and end in bind, which can also wrap an existing view. bind resolves the five
 * children in a fixed order and returns a binding only when all are present, so the public fields
 * are never null after construction.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundLinearLayout;

/**
 * A view binding class for the layout file 'item_practice_index_chapter.xml'.
 */
public final class ItemPracticeIndexChapterBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView chapterName;

  @NonNull
  public final ImageView ivChapterPic;

  @NonNull
  public final NumberProgressBar numberProgressBar;

  @NonNull
  public final TextView tvAbbreviatedName;

  @NonNull
  public final TextView tvUserTotal;

  private ItemPracticeIndexChapterBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView chapterName, @NonNull ImageView ivChapterPic,
      @NonNull NumberProgressBar numberProgressBar, @NonNull TextView tvAbbreviatedName,
      @NonNull TextView tvUserTotal) {
    this.rootView = rootView;
    this.chapterName = chapterName;
    this.ivChapterPic = ivChapterPic;
    this.numberProgressBar = numberProgressBar;
    this.tvAbbreviatedName = tvAbbreviatedName;
    this.tvUserTotal = tvUserTotal;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPracticeIndexChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, giving a detached tile.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPracticeIndexChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here because attachToRoot is false. The addView below
    // attaches the tile and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_practice_index_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPracticeIndexChapterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id tracks the current lookup, so a break reports the first missing view in this order. With
    // iv_chapter_pic and tv_user_total both absent, the message names iv_chapter_pic.
    missingId: {
      id = R.id.chapter_name;
      TextView chapterName = ViewBindings.findChildViewById(rootView, id);
      if (chapterName == null) {
        break missingId;
      }

      id = R.id.iv_chapter_pic;
      ImageView ivChapterPic = ViewBindings.findChildViewById(rootView, id);
      if (ivChapterPic == null) {
        break missingId;
      }

      id = R.id.number_progress_bar;
      NumberProgressBar numberProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (numberProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_abbreviated_name;
      TextView tvAbbreviatedName = ViewBindings.findChildViewById(rootView, id);
      if (tvAbbreviatedName == null) {
        break missingId;
      }

      id = R.id.tv_user_total;
      TextView tvUserTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTotal == null) {
        break missingId;
      }

      // The root cast requires a RoundLinearLayout; other root types throw ClassCastException.
      return new ItemPracticeIndexChapterBinding((RoundLinearLayout) rootView, chapterName,
          ivChapterPic, numberProgressBar, tvAbbreviatedName, tvUserTotal);
    }
    // The numeric id becomes a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
