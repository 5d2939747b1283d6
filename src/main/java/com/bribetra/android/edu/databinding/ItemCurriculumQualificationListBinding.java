/*
 * Binds the qualification list item layout: a title, brief, price and sell count, one picture, and
 * four numbered pairs of CircleImageView avatar and teacher-name text. The root is a LinearLayout
 * that is also exposed as itemContainer. Both inflate overloads end in bind. bind checks thirteen
 * child IDs in order and throws a NullPointerException naming the first one missing; otherwise it
 * passes every view to the private constructor.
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
import com.example.customcontrollibs.CircleImageView;

public final class ItemCurriculumQualificationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView brief;

  /**
   * Refers to the same object as the root, not to a separate child. A listener or background set
   * here applies to the whole item.
   */
  @NonNull
  public final LinearLayout itemContainer;

  /**
   * The four avatar fields and the four teacher-name fields are separate slots numbered 1 to 4.
   * bind requires all eight to exist in the layout.
   */
  @NonNull
  public final CircleImageView ivTeacherAvatar1;

  @NonNull
  public final CircleImageView ivTeacherAvatar2;

  @NonNull
  public final CircleImageView ivTeacherAvatar3;

  @NonNull
  public final CircleImageView ivTeacherAvatar4;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSellCount;

  @NonNull
  public final TextView tvTeachername1;

  @NonNull
  public final TextView tvTeachername2;

  @NonNull
  public final TextView tvTeachername3;

  @NonNull
  public final TextView tvTeachername4;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives rootView twice, as the private root and as itemContainer.
   */
  private ItemCurriculumQualificationListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView brief, @NonNull LinearLayout itemContainer,
      @NonNull CircleImageView ivTeacherAvatar1, @NonNull CircleImageView ivTeacherAvatar2,
      @NonNull CircleImageView ivTeacherAvatar3, @NonNull CircleImageView ivTeacherAvatar4,
      @NonNull ImageView pic, @NonNull TextView tvPrice, @NonNull TextView tvSellCount,
      @NonNull TextView tvTeachername1, @NonNull TextView tvTeachername2,
      @NonNull TextView tvTeachername3, @NonNull TextView tvTeachername4,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.brief = brief;
    this.itemContainer = itemContainer;
    this.ivTeacherAvatar1 = ivTeacherAvatar1;
    this.ivTeacherAvatar2 = ivTeacherAvatar2;
    this.ivTeacherAvatar3 = ivTeacherAvatar3;
    this.ivTeacherAvatar4 = ivTeacherAvatar4;
    this.pic = pic;
    this.tvPrice = tvPrice;
    this.tvSellCount = tvSellCount;
    this.tvTeachername1 = tvTeachername1;
    this.tvTeachername2 = tvTeachername2;
    this.tvTeachername3 = tvTeachername3;
    this.tvTeachername4 = tvTeachername4;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurriculumQualificationListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only with attachToParent false, since the attach branch calls addView on
   * it.
   */
  @NonNull
  public static ItemCurriculumQualificationListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout parameters from parent and
    // returns the layout's own root for bind.
    View root = inflater.inflate(R.layout.item_curriculum_qualification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the other lookups, itemContainer needs no ID search, so it can never take the
   * missing-view path. A wrong root type fails earlier here than in the other bindings.
   */
  @NonNull
  public static ItemCurriculumQualificationListBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reports the ID last assigned to id.
    missingId: {
      id = R.id.brief;
      TextView brief = ViewBindings.findChildViewById(rootView, id);
      if (brief == null) {
        break missingId;
      }

      // The cast runs after brief has been found but before any avatar lookup. A root that is not
      // a LinearLayout therefore throws ClassCastException here, before the avatar and name IDs
      // are checked.
      LinearLayout itemContainer = (LinearLayout) rootView;

      // The four avatar lookups run in order 1 to 4. If, say, only avatar 3 is absent, the message
      // names ivTeacherAvatar3 and the later lookups are never attempted.
      id = R.id.ivTeacherAvatar1;
      CircleImageView ivTeacherAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherAvatar1 == null) {
        break missingId;
      }

      id = R.id.ivTeacherAvatar2;
      CircleImageView ivTeacherAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherAvatar2 == null) {
        break missingId;
      }

      id = R.id.ivTeacherAvatar3;
      CircleImageView ivTeacherAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherAvatar3 == null) {
        break missingId;
      }

      id = R.id.ivTeacherAvatar4;
      CircleImageView ivTeacherAvatar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherAvatar4 == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // IDs in this layout mix naming styles, as in tv_sellCount and ivTeacherAvatar1. Each must
      // match the XML exactly, or lookup returns null and bind throws.
      id = R.id.tv_sellCount;
      TextView tvSellCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSellCount == null) {
        break missingId;
      }

      id = R.id.tv_teachername1;
      TextView tvTeachername1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeachername1 == null) {
        break missingId;
      }

      id = R.id.tv_teachername2;
      TextView tvTeachername2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeachername2 == null) {
        break missingId;
      }

      id = R.id.tv_teachername3;
      TextView tvTeachername3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeachername3 == null) {
        break missingId;
      }

      id = R.id.tv_teachername4;
      TextView tvTeachername4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeachername4 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all fourteen public fields are non-null.
      return new ItemCurriculumQualificationListBinding((LinearLayout) rootView, brief,
          itemContainer, ivTeacherAvatar1, ivTeacherAvatar2, ivTeacherAvatar3, ivTeacherAvatar4,
          pic, tvPrice, tvSellCount, tvTeachername1, tvTeachername2, tvTeachername3, tvTeachername4,
          tvTitle);
    }
    // Resolves the failed ID to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
