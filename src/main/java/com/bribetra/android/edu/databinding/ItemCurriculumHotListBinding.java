/*
 * Binds the item_curriculum_hot_list layout, a CardView holding a title, brief, picture, price,
 * sell count, lesson count, broadcast time and four circular teacher avatars. inflate builds the
 * tree and passes the root to bind. bind checks each required child in a fixed order, and the
 * first one it cannot find ends binding with an exception naming it. One field, itemContainer, is
 * not looked up at all: it is the root CardView itself. After construction, the holder is
 * read-only.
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

public final class ItemCurriculumHotListBinding implements ViewBinding {
  /**
   * The CardView at the top of the inflated tree, returned by getRoot; itemContainer refers to the
   * same object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView brief;

  /**
   * Set from the root itself in bind, not from a child lookup, so it is always the same instance
   * as rootView and can never be reported missing.
   */
  @NonNull
  public final CardView itemContainer;

  /**
   * Four avatar slots numbered 1 to 4, each one required: bind fails if any of the four IDs is
   * absent from the layout.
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
  public final TextView lessonNum;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView sellCount;

  @NonNull
  public final TextView tvBroadcastTime;

  @NonNull
  public final TextView tvTitle;

  private ItemCurriculumHotListBinding(@NonNull CardView rootView, @NonNull TextView brief,
      @NonNull CardView itemContainer, @NonNull CircleImageView ivTeacherAvatar1,
      @NonNull CircleImageView ivTeacherAvatar2, @NonNull CircleImageView ivTeacherAvatar3,
      @NonNull CircleImageView ivTeacherAvatar4, @NonNull TextView lessonNum, @NonNull ImageView pic,
      @NonNull TextView price, @NonNull TextView sellCount, @NonNull TextView tvBroadcastTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.brief = brief;
    this.itemContainer = itemContainer;
    this.ivTeacherAvatar1 = ivTeacherAvatar1;
    this.ivTeacherAvatar2 = ivTeacherAvatar2;
    this.ivTeacherAvatar3 = ivTeacherAvatar3;
    this.ivTeacherAvatar4 = ivTeacherAvatar4;
    this.lessonNum = lessonNum;
    this.pic = pic;
    this.price = price;
    this.sellCount = sellCount;
    this.tvBroadcastTime = tvBroadcastTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurriculumHotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurriculumHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so layout params fit it; attaching is done by hand
    // afterward, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_curriculum_hot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurriculumHotListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves id naming the failed view; checks run brief,
    // avatars 1 to 4, lessonNum, pic, price, sellCount, broadcast time, title.
    missingId: {
      id = R.id.brief;
      TextView brief = ViewBindings.findChildViewById(rootView, id);
      if (brief == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot be missing. The cast runs only
      // after brief is found, so a layout that lacks brief reports brief as missing before any
      // root-type problem surfaces.
      CardView itemContainer = (CardView) rootView;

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

      id = R.id.lessonNum;
      TextView lessonNum = ViewBindings.findChildViewById(rootView, id);
      if (lessonNum == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.sellCount;
      TextView sellCount = ViewBindings.findChildViewById(rootView, id);
      if (sellCount == null) {
        break missingId;
      }

      // IDs here mix camelCase and snake_case, for example sellCount and tv_broadcast_time, and
      // each one must match the layout's ID exactly, or that lookup returns null.
      id = R.id.tv_broadcast_time;
      TextView tvBroadcastTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBroadcastTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and itemContainer are passed as the same CardView object, so changes made through
      // either field affect one view.
      return new ItemCurriculumHotListBinding((CardView) rootView, brief, itemContainer,
          ivTeacherAvatar1, ivTeacherAvatar2, ivTeacherAvatar3, ivTeacherAvatar4, lessonNum, pic,
          price, sellCount, tvBroadcastTime, tvTitle);
    }
    // getResourceName gives the ID's package:type/name form, so the message names the first
    // missing view, for example the title if only tv_title was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
