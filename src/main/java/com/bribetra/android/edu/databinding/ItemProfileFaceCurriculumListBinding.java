/*
 * Wraps the item_profile_face_curriculum_list layout in typed view references. inflate builds the
 * view tree and passes its root to bind, which looks up each required child by id and hands them
 * all to the private constructor. The root must be a CardView, and it is also exposed as
 * itemContainer, so both point to the same view. Lookups run in a fixed order inside a labeled
 * block; the first child that is not found ends the search, and bind throws rather than returning
 * a partial binding.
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

public final class ItemProfileFaceCurriculumListBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object as itemContainer, because bind passes the cast
   * root for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView itemContainer;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final CircleImageView ivTeacherAvatar1;

  @NonNull
  public final CircleImageView ivTeacherAvatar2;

  @NonNull
  public final CircleImageView ivTeacherAvatar3;

  @NonNull
  public final CircleImageView ivTeacherAvatar4;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances in this class come only from bind, after every lookup has succeeded.
   */
  private ItemProfileFaceCurriculumListBinding(@NonNull CardView rootView,
      @NonNull CardView itemContainer, @NonNull ImageView ivPic,
      @NonNull CircleImageView ivTeacherAvatar1, @NonNull CircleImageView ivTeacherAvatar2,
      @NonNull CircleImageView ivTeacherAvatar3, @NonNull CircleImageView ivTeacherAvatar4,
      @NonNull TextView tvSku, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.ivPic = ivPic;
    this.ivTeacherAvatar1 = ivTeacherAvatar1;
    this.ivTeacherAvatar2 = ivTeacherAvatar2;
    this.ivTeacherAvatar3 = ivTeacherAvatar3;
    this.ivTeacherAvatar4 = ivTeacherAvatar4;
    this.tvSku = tvSku;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileFaceCurriculumListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileFaceCurriculumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params. Attaching is done
    // separately below, so bind always receives the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.item_profile_face_curriculum_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileFaceCurriculumListBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    missingId: {
      // This is a cast, not a lookup. A root of any other type throws ClassCastException before
      // any child is searched.
      CardView itemContainer = (CardView) rootView;

      id = R.id.iv_pic;
      // findChildViewById returns null when no descendant of the root has this id. Assigning the
      // result to ImageView casts it, so a view with this id but a different class fails here.
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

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

      id = R.id.tv_sku;
      TextView tvSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSku == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemProfileFaceCurriculumListBinding((CardView) rootView, itemContainer, ivPic,
          ivTeacherAvatar1, ivTeacherAvatar2, ivTeacherAvatar3, ivTeacherAvatar4, tvSku, tvTitle);
    }
    // This is reached only through a break. The last id assigned becomes the resource name in the
    // message. For example, a layout without tv_sku reports tv_sku after iv_pic and all four
    // avatars were found, and tv_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
