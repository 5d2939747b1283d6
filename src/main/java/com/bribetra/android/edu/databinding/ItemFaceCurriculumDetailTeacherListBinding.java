/*
 * Holds final references to a teacher row's avatar image and its name and brief text views, so
 * callers can fill the row without repeated lookups. Either inflate overload builds the row from
 * its layout resource and passes it to bind. bind resolves each child by id and creates the
 * holder. bind can also wrap a row inflated elsewhere, as long as the row's root is a
 * LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;

public final class ItemFaceCurriculumDetailTeacherListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTeacherAvatar;

  @NonNull
  public final TextView tvTeacherBrief;

  @NonNull
  public final TextView tvTeacherName;

  private ItemFaceCurriculumDetailTeacherListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTeacherAvatar, @NonNull TextView tvTeacherBrief,
      @NonNull TextView tvTeacherName) {
    this.rootView = rootView;
    this.ivTeacherAvatar = ivTeacherAvatar;
    this.tvTeacherBrief = tvTeacherBrief;
    this.tvTeacherName = tvTeacherName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaceCurriculumDetailTeacherListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attachToRoot false, so parent only supplies layout params. The row is then
   * added by hand when attachToParent is true, so parent must be non-null in that case.
   */
  @NonNull
  public static ItemFaceCurriculumDetailTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_face_curriculum_detail_teacher_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaceCurriculumDetailTeacherListBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups run in a fixed order, and the first null leaves this block with id still naming that
    // view. For example, if tv_teacher_brief is absent, the avatar is found, id becomes
    // R.id.tv_teacher_brief, and the exception names that view.
    missingId: {
      id = R.id.iv_teacher_avatar;
      ImageView ivTeacherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherAvatar == null) {
        break missingId;
      }

      id = R.id.tv_teacher_brief;
      TextView tvTeacherBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherBrief == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      // This cast requires the root to be a LinearLayout; any other root type ends in a
      // ClassCastException here.
      return new ItemFaceCurriculumDetailTeacherListBinding((LinearLayout) rootView, ivTeacherAvatar,
          tvTeacherBrief, tvTeacherName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
