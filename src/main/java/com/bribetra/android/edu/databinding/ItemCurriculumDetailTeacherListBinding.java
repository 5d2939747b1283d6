/*
 * Holds references to the avatar image and the two text views of the
 * item_curriculum_detail_teacher_list layout. The one-argument inflate delegates to the
 * three-argument form, which inflates the layout and passes the root to bind. bind looks up the
 * three children in a fixed order and stops at the first one it cannot find, reporting that ID by
 * name. The returned holder is immutable, and all its fields are non-null.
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

public final class ItemCurriculumDetailTeacherListBinding implements ViewBinding {
  /**
   * The LinearLayout at the top of the inflated tree, returned by getRoot; the three public fields
   * are descendants of this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTeacherAvatar;

  @NonNull
  public final TextView tvTeacherBrief;

  @NonNull
  public final TextView tvTeacherName;

  private ItemCurriculumDetailTeacherListBinding(@NonNull LinearLayout rootView,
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
  public static ItemCurriculumDetailTeacherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurriculumDetailTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the item root, not the
    // parent; the manual addView afterwards means a true attachToParent with a null parent cannot
    // work.
    View root = inflater.inflate(R.layout.item_curriculum_detail_teacher_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurriculumDetailTeacherListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and breaks out, id names
    // exactly the view that failed: avatar first, then brief, then name.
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

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException rather than the missing-view exception.
      return new ItemCurriculumDetailTeacherListBinding((LinearLayout) rootView, ivTeacherAvatar,
          tvTeacherBrief, tvTeacherName);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
