/*
 * Wraps one inflated study chapter list item whose root is a ConstraintLayout. It exposes the
 * chapter name, the free and live indicators, the status and teacher text, and a rounded
 * container. Both inflate methods hand the new root to bind. bind resolves six child ids in order
 * and builds the instance only when all are found. Otherwise it throws, naming the first missing
 * id.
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
import com.flyco.roundview.RoundLinearLayout;

import pl.droidsonroids.gif.GifImageView;

public final class ItemProfileCurriculumStudyChapterListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind only accepts a root that can be cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chapterName;

  @NonNull
  public final ImageView ivFree;

  /**
   * Typed as GifImageView, so the view with id iv_living in the layout must be that class for the
   * lookup's result to be used as one.
   */
  @NonNull
  public final GifImageView ivLiving;

  @NonNull
  public final TextView tvExtendStatus;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final RoundLinearLayout txContainer;

  /**
   * Called only by bind, after all six lookups have returned non-null views.
   */
  private ItemProfileCurriculumStudyChapterListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chapterName, @NonNull ImageView ivFree, @NonNull GifImageView ivLiving,
      @NonNull TextView tvExtendStatus, @NonNull TextView tvTeacherName,
      @NonNull RoundLinearLayout txContainer) {
    this.rootView = rootView;
    this.chapterName = chapterName;
    this.ivFree = ivFree;
    this.ivLiving = ivLiving;
    this.tvExtendStatus = tvExtendStatus;
    this.tvTeacherName = tvTeacherName;
    this.txContainer = txContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileCurriculumStudyChapterListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileCurriculumStudyChapterListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the inflated root, which bind needs, instead
    // of the parent. The parent only provides layout params.
    View root = inflater.inflate(R.layout.item_profile_curriculum_study_chapter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileCurriculumStudyChapterListBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup jumps past the return to the exception, carrying the failing
    // id in id.
    missingId: {
      // The same chapterName id is also used by the live chapter item binding. Each binding
      // searches only within its own root, so the two do not clash.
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

      id = R.id.tv_extend_status;
      TextView tvExtendStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvExtendStatus == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tx_container;
      RoundLinearLayout txContainer = ViewBindings.findChildViewById(rootView, id);
      if (txContainer == null) {
        break missingId;
      }

      // The root is cast only after every child has been found. A root of another type fails here
      // with a ClassCastException.
      return new ItemProfileCurriculumStudyChapterListBinding((ConstraintLayout) rootView,
          chapterName, ivFree, ivLiving, tvExtendStatus, tvTeacherName, txContainer);
    }
    // Turns the failing numeric id into its resource name for the message. For example, if
    // tx_container is absent, the message names tx_container, since that was the last id assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
