/*
 * Binds the views of the item_curriculum_search layout, whose root is a CardView, into typed
 * public final fields: a title, a brief, a picture, a price, a sell count and four teacher avatars
 * without name labels. Both inflate methods inflate the layout and then hand the root to bind.
 * bind resolves each child by id and builds the binding only when all of them exist. Otherwise it
 * throws a NullPointerException that names the first id it could not find.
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

public final class ItemCurriculumSearchBinding implements ViewBinding {
  /**
   * The CardView at the top of the layout, returned by getRoot; itemContainer holds this same
   * object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView brief;

  @NonNull
  public final CardView itemContainer;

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
  public final TextView price;

  @NonNull
  public final TextView sellCount;

  @NonNull
  public final TextView tvTitle;

  private ItemCurriculumSearchBinding(@NonNull CardView rootView, @NonNull TextView brief,
      @NonNull CardView itemContainer, @NonNull CircleImageView ivTeacherAvatar1,
      @NonNull CircleImageView ivTeacherAvatar2, @NonNull CircleImageView ivTeacherAvatar3,
      @NonNull CircleImageView ivTeacherAvatar4, @NonNull ImageView pic, @NonNull TextView price,
      @NonNull TextView sellCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.brief = brief;
    this.itemContainer = itemContainer;
    this.ivTeacherAvatar1 = ivTeacherAvatar1;
    this.ivTeacherAvatar2 = ivTeacherAvatar2;
    this.ivTeacherAvatar3 = ivTeacherAvatar3;
    this.ivTeacherAvatar4 = ivTeacherAvatar4;
    this.pic = pic;
    this.price = price;
    this.sellCount = sellCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurriculumSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have no container to resolve against
    // and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurriculumSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done separately below, so the same
    // root goes to bind in both cases.
    View root = inflater.inflate(R.layout.item_curriculum_search, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurriculumSearchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id set for the error below.
    int id;
    missingId: {
      // Children are checked in this order, and the first missing one is reported: with brief and
      // all four avatars present but pic absent, the error names R.id.pic.
      id = R.id.brief;
      TextView brief = ViewBindings.findChildViewById(rootView, id);
      if (brief == null) {
        break missingId;
      }

      // The root is reused as itemContainer instead of being looked up; a root that is not a
      // CardView throws ClassCastException here rather than the missing-view error.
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

      id = R.id.pic;
      ImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      // This layout uses the ids price and sellCount, not the tv_price and tv_sellCount ids that
      // the recruitment list item uses for the same kind of text.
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCurriculumSearchBinding((CardView) rootView, brief, itemContainer,
          ivTeacherAvatar1, ivTeacherAvatar2, ivTeacherAvatar3, ivTeacherAvatar4, pic, price,
          sellCount, tvTitle);
    }
    // Only breaks reach this point; the message carries the full package:type/entry resource name
    // of the last id assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
