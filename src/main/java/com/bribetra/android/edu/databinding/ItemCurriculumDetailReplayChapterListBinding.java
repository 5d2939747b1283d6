/*
 * Binds the item_curriculum_detail_replay_chapter_list layout, whose ConstraintLayout root holds
 * six required children. Four of them share IDs with the live chapter binding: chapterName,
 * iv_free, rtv_open_file_attachments and tv_teacher_name. tv_extend_status and tv_play_time take
 * the place of the live-only views. Both inflate overloads hand the inflated root to bind, which
 * either returns the binding with all six views or throws a NullPointerException naming the first
 * missing ID.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundTextView;

public final class ItemCurriculumDetailReplayChapterListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chapterName;

  @NonNull
  public final ImageView ivFree;

  @NonNull
  public final RoundTextView rtvOpenFileAttachments;

  @NonNull
  public final TextView tvExtendStatus;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final TextView tvTeacherName;

  /**
   * Private, so every instance comes from bind with all six views already found.
   */
  private ItemCurriculumDetailReplayChapterListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chapterName, @NonNull ImageView ivFree,
      @NonNull RoundTextView rtvOpenFileAttachments, @NonNull TextView tvExtendStatus,
      @NonNull TextView tvPlayTime, @NonNull TextView tvTeacherName) {
    this.rootView = rootView;
    this.chapterName = chapterName;
    this.ivFree = ivFree;
    this.rtvOpenFileAttachments = rtvOpenFileAttachments;
    this.tvExtendStatus = tvExtendStatus;
    this.tvPlayTime = tvPlayTime;
    this.tvTeacherName = tvTeacherName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurriculumDetailReplayChapterListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurriculumDetailReplayChapterListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-appropriate layout
    // parameters. The explicit addView then runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_curriculum_detail_replay_chapter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurriculumDetailReplayChapterListBinding bind(@NonNull View rootView) {
    int id;
    // If only tv_play_time is missing, the first four lookups succeed and the fifth returns null.
    // id still holds tv_play_time when control leaves the block, and that is the name reported.
    missingId: {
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

      id = R.id.rtv_open_file_attachments;
      RoundTextView rtvOpenFileAttachments = ViewBindings.findChildViewById(rootView, id);
      if (rtvOpenFileAttachments == null) {
        break missingId;
      }

      id = R.id.tv_extend_status;
      TextView tvExtendStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvExtendStatus == null) {
        break missingId;
      }

      id = R.id.tv_play_time;
      TextView tvPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTime == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      return new ItemCurriculumDetailReplayChapterListBinding((ConstraintLayout) rootView,
          chapterName, ivFree, rtvOpenFileAttachments, tvExtendStatus, tvPlayTime, tvTeacherName);
    }
    // Converts the stored numeric ID into its resource name, so the exception states which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
