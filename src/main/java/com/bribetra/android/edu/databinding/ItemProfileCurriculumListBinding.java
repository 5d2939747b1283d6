/*
 * Wraps one inflated curriculum list item whose root is a CardView, and exposes its image, avatar,
 * name, title and chapter views as typed, non-null fields. Both inflate methods end in bind. bind
 * first takes the root itself as the item container, then looks up each remaining child id in
 * order. The instance is built only if every lookup succeeds; otherwise bind throws with the name
 * of the first id it could not find.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.example.customcontrollibs.CircleImageView;
import com.flyco.roundview.RoundTextView;

public final class ItemProfileCurriculumListBinding implements ViewBinding {
  /**
   * Holds the same object as itemContainer, since bind passes the root in for both.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not found by id. It is the root view cast to CardView, so it and getRoot refer to one object.
   */
  @NonNull
  public final CardView itemContainer;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivState;

  /**
   * The four avatars and the four teacher name views form numbered pairs, 1 to 4. All eight are
   * required, so a layout that omits any one of them fails in bind.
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
  public final RoundTextView rtvChapterAppointment;

  @NonNull
  public final TextView tvSku;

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
   * Reached only from bind, after every lookup has succeeded, which is why every field is
   * non-null.
   */
  private ItemProfileCurriculumListBinding(@NonNull CardView rootView,
      @NonNull CardView itemContainer, @NonNull ImageView ivPic, @NonNull ImageView ivState,
      @NonNull CircleImageView ivTeacherAvatar1, @NonNull CircleImageView ivTeacherAvatar2,
      @NonNull CircleImageView ivTeacherAvatar3, @NonNull CircleImageView ivTeacherAvatar4,
      @NonNull RoundTextView rtvChapterAppointment, @NonNull TextView tvSku,
      @NonNull TextView tvTeachername1, @NonNull TextView tvTeachername2,
      @NonNull TextView tvTeachername3, @NonNull TextView tvTeachername4,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.ivPic = ivPic;
    this.ivState = ivState;
    this.ivTeacherAvatar1 = ivTeacherAvatar1;
    this.ivTeacherAvatar2 = ivTeacherAvatar2;
    this.ivTeacherAvatar3 = ivTeacherAvatar3;
    this.ivTeacherAvatar4 = ivTeacherAvatar4;
    this.rtvChapterAppointment = rtvChapterAppointment;
    this.tvSku = tvSku;
    this.tvTeachername1 = tvTeachername1;
    this.tvTeachername2 = tvTeachername2;
    this.tvTeachername3 = tvTeachername3;
    this.tvTeachername4 = tvTeachername4;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileCurriculumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileCurriculumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the CardView root rather than the parent. The
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_profile_curriculum_list, parent, false);
    // Attaching is done by hand here. It needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileCurriculumListBinding bind(@NonNull View rootView) {
    // Tracks the latest id looked up, so that the exception after the block can name the missing
    // view.
    int id;
    missingId: {
      // The root is used directly because findChildViewById searches only below the given view,
      // not the view itself. This cast runs before any lookup, so a non-CardView root throws a
      // ClassCastException straight away.
      CardView itemContainer = (CardView) rootView;

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      // The avatar ids are camelCase (ivTeacherAvatar1 to ivTeacherAvatar4), unlike the snake_case
      // ids around them. Any change to these names must match the resource ids exactly.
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

      id = R.id.rtv_chapter_appointment;
      RoundTextView rtvChapterAppointment = ViewBindings.findChildViewById(rootView, id);
      if (rtvChapterAppointment == null) {
        break missingId;
      }

      id = R.id.tv_sku;
      TextView tvSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSku == null) {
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

      // rootView is passed twice, once as the root and once as itemContainer.
      return new ItemProfileCurriculumListBinding((CardView) rootView, itemContainer, ivPic, ivState,
          ivTeacherAvatar1, ivTeacherAvatar2, ivTeacherAvatar3, ivTeacherAvatar4,
          rtvChapterAppointment, tvSku, tvTeachername1, tvTeachername2, tvTeachername3,
          tvTeachername4, tvTitle);
    }
    // Reached only through a break. id still holds the failing lookup, for example R.id.tv_sku if
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
