/*
 * Wraps one inflated live chapter list item whose root is a ConstraintLayout. It exposes the
 * chapter name, the free and live indicators, a live container, an attachments button and the
 * start time and teacher text. Both inflate methods end in bind. bind resolves seven child ids in
 * a fixed order and constructs the instance only if all exist. Otherwise it throws with the name
 * of the first one missing.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundTextView;

import pl.droidsonroids.gif.GifImageView;

public final class ItemProfileCurriculumStudyLiveChapterListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chapterName;

  @NonNull
  public final ImageView ivFree;

  @NonNull
  public final GifImageView ivLiving;

  /**
   * The ll_container_live child is a LinearLayout and is required. An item layout without it makes
   * bind throw rather than leave this null.
   */
  @NonNull
  public final LinearLayout llContainerLive;

  /**
   * Typed as a RoundTextView. The view with id rtv_open_file_attachments must be of that class.
   */
  @NonNull
  public final RoundTextView rtvOpenFileAttachments;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTeacherName;

  /**
   * Private and reached only from bind once all seven lookups have succeeded.
   */
  private ItemProfileCurriculumStudyLiveChapterListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chapterName, @NonNull ImageView ivFree, @NonNull GifImageView ivLiving,
      @NonNull LinearLayout llContainerLive, @NonNull RoundTextView rtvOpenFileAttachments,
      @NonNull TextView tvStartTime, @NonNull TextView tvTeacherName) {
    this.rootView = rootView;
    this.chapterName = chapterName;
    this.ivFree = ivFree;
    this.ivLiving = ivLiving;
    this.llContainerLive = llContainerLive;
    this.rtvOpenFileAttachments = rtvOpenFileAttachments;
    this.tvStartTime = tvStartTime;
    this.tvTeacherName = tvTeacherName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileCurriculumStudyLiveChapterListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileCurriculumStudyLiveChapterListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root rather than the parent. The
    // parent is still used for layout params.
    View root = inflater.inflate(R.layout.item_profile_curriculum_study_live_chapter_list, parent, false);
    // When attaching, a non-null parent is required, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileCurriculumStudyLiveChapterListBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block, skipping construction and reaching the exception
    // with id set to that lookup's id.
    missingId: {
      // The scan stops at the first missing view. For example, a missing tv_start_time leaves
      // tv_teacher_name unchecked.
      id = R.id.chapterName;
      TextView chapterName = ViewBindings.findChildViewById(rootView, id);
      if (chapterName == null) {
        break missingId;
      }

      id = R.id.iv_free;
      ImageView ivFree = ViewBindings.findChildViewById(rootView, id);
      if (ivFree == null) {
        break missingId;
      }

      id = R.id.iv_living;
      GifImageView ivLiving = ViewBindings.findChildViewById(rootView, id);
      if (ivLiving == null) {
        break missingId;
      }

      id = R.id.ll_container_live;
      LinearLayout llContainerLive = ViewBindings.findChildViewById(rootView, id);
      if (llContainerLive == null) {
        break missingId;
      }

      id = R.id.rtv_open_file_attachments;
      RoundTextView rtvOpenFileAttachments = ViewBindings.findChildViewById(rootView, id);
      if (rtvOpenFileAttachments == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens after the lookups. A root of another type passes
      // every child check and then fails here with a ClassCastException.
      return new ItemProfileCurriculumStudyLiveChapterListBinding((ConstraintLayout) rootView,
          chapterName, ivFree, ivLiving, llContainerLive, rtvOpenFileAttachments, tvStartTime,
          tvTeacherName);
    }
    // Converts the failing id to its package:type/entry resource name, so the NullPointerException
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
