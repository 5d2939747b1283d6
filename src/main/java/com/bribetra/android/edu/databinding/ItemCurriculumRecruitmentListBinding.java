/*
 * Binds the views of the item_curriculum_recruitment_list layout into one object, with public
 * final fields for a title, a brief, a picture, a price, a sell count and four teacher avatar and
 * name pairs. Callers either inflate the layout through one of the two inflate methods or pass an
 * already inflated root to bind. Both routes end in bind, which looks up every child by id before
 * it calls the private constructor. If a view cannot be found, binding stops with a
 * NullPointerException that names its resource, so a returned binding never holds a null field.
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

public final class ItemCurriculumRecruitmentListBinding implements ViewBinding {
  /**
   * The layout's top element, a LinearLayout, returned by getRoot; the itemContainer field refers
   * to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView brief;

  @NonNull
  public final LinearLayout itemContainer;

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
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemCurriculumRecruitmentListBinding(@NonNull LinearLayout rootView,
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
  public static ItemCurriculumRecruitmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurriculumRecruitmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching: the parent only supplies the root's layout params, and
    // the addView below does the attaching, so bind receives the same View either way.
    View root = inflater.inflate(R.layout.item_curriculum_recruitment_list, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurriculumRecruitmentListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id set for the error below.
    int id;
    missingId: {
      // Lookups run in field order, and the first miss decides which id is reported: if brief and
      // ivTeacherAvatar1 are found but ivTeacherAvatar2 is not, id holds R.id.ivTeacherAvatar2 at
      // the break.
      id = R.id.brief;
      // The found view is cast to the variable's type, so a view with this id but another class
      // throws ClassCastException rather than reaching the missing-view error.
      TextView brief = ViewBindings.findChildViewById(rootView, id);
      if (brief == null) {
        break missingId;
      }

      // The root itself serves as itemContainer, so it gets no lookup or null check; a root that
      // is not a LinearLayout throws ClassCastException here, after brief has been found.
      LinearLayout itemContainer = (LinearLayout) rootView;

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

      // The root is cast again for the rootView argument, so rootView and itemContainer are the
      // same object.
      return new ItemCurriculumRecruitmentListBinding((LinearLayout) rootView, brief, itemContainer,
          ivTeacherAvatar1, ivTeacherAvatar2, ivTeacherAvatar3, ivTeacherAvatar4, pic, tvPrice,
          tvSellCount, tvTeachername1, tvTeachername2, tvTeachername3, tvTeachername4, tvTitle);
    }
    // Reached only through a break; getResourceName returns the package:type/entry form, so a
    // missing tv_title gives "Missing required view with ID: <package>:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
