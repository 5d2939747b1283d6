/*
 * Binds the item_curriculum_detail_live_chapter_list layout, whose ConstraintLayout root contains
 * seven required child views, including a GifImageView and a RoundTextView. Callers use either
 * inflate overload, and both route the new root through bind. bind finds the seven children by ID
 * in declaration order and builds the binding, or throws a NullPointerException naming the first
 * ID it could not find. The binding only holds references; its users set content and visibility.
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

public final class ItemCurriculumDetailLiveChapterListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chapterName;

  @NonNull
  public final ImageView ivFree;

  /**
   * Typed as GifImageView, so if the view with ID iv_living were a plain ImageView, the typed
   * assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final GifImageView ivLiving;

  @NonNull
  public final LinearLayout llContainerLive;

  @NonNull
  public final RoundTextView rtvOpenFileAttachments;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTeacherName;

  /**
   * Takes views that are already resolved. bind is its only caller and has checked each one for
   * null.
   */
  private ItemCurriculumDetailLiveChapterListBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemCurriculumDetailLiveChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurriculumDetailLiveChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation, but the root is added to it only
    // when attachToParent is true. A null parent in that case makes addView throw.
    View root = inflater.inflate(R.layout.item_curriculum_detail_live_chapter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurriculumDetailLiveChapterListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This ID is camel case, unlike the others, and it is searched first. A layout lacking both
      // it and tv_teacher_name therefore reports chapterName.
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

      return new ItemCurriculumDetailLiveChapterListBinding((ConstraintLayout) rootView, chapterName,
          ivFree, ivLiving, llContainerLive, rtvOpenFileAttachments, tvStartTime, tvTeacherName);
    }
    // id still holds the ID of the failed lookup here, because each step assigns id before
    // searching and breaks right after a null result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
