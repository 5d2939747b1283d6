/*
 * Binds the item_excellentcourse layout to typed fields: an inner ConstraintLayout, four circular
 * avatar images and five text views. Its root is a RoundRelativeLayout from a custom controls
 * library, and the root itself is also exposed as ReVideoCover, so that field and getRoot return
 * the same object. inflate builds the tree and passes its root to bind. bind resolves the ten
 * children in order and throws an exception naming the first id it cannot find.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.example.customcontrollibs.CircleImageView;
import com.example.customcontrollibs.viewground.RoundRelativeLayout;

public final class ItemExcellentcourseBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  /**
   * Not a child lookup: bind fills this by casting the root view, so changes made through it act
   * on the whole item.
   */
  @NonNull
  public final RoundRelativeLayout ReVideoCover;

  @NonNull
  public final ConstraintLayout clYuanjia;

  /**
   * The four avatar fields are each required. A layout with fewer avatars fails in bind at the
   * first missing one; for example, removing ivTeacherAvatar3 fails there even if avatar 4 is
   * present.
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
  public final TextView tvActualPrice;

  @NonNull
  public final TextView tvCurriculumSkuName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvSellCount;

  /**
   * rootView and ReVideoCover receive the same reference from bind. The other ten parameters are
   * positional, so their order must match the call in bind.
   */
  private ItemExcellentcourseBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull RoundRelativeLayout ReVideoCover, @NonNull ConstraintLayout clYuanjia,
      @NonNull CircleImageView ivTeacherAvatar1, @NonNull CircleImageView ivTeacherAvatar2,
      @NonNull CircleImageView ivTeacherAvatar3, @NonNull CircleImageView ivTeacherAvatar4,
      @NonNull TextView tvActualPrice, @NonNull TextView tvCurriculumSkuName,
      @NonNull TextView tvName, @NonNull TextView tvOldPrice, @NonNull TextView tvSellCount) {
    this.rootView = rootView;
    this.ReVideoCover = ReVideoCover;
    this.clYuanjia = clYuanjia;
    this.ivTeacherAvatar1 = ivTeacherAvatar1;
    this.ivTeacherAvatar2 = ivTeacherAvatar2;
    this.ivTeacherAvatar3 = ivTeacherAvatar3;
    this.ivTeacherAvatar4 = ivTeacherAvatar4;
    this.tvActualPrice = tvActualPrice;
    this.tvCurriculumSkuName = tvCurriculumSkuName;
    this.tvName = tvName;
    this.tvOldPrice = tvOldPrice;
    this.tvSellCount = tvSellCount;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExcellentcourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExcellentcourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent only for its layout params. The item is attached by addView when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_excellentcourse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExcellentcourseBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    RoundRelativeLayout ReVideoCover = (RoundRelativeLayout) rootView;
    // The cast just before this runs ahead of any lookup, so a root of another type fails with a
    // ClassCastException before any missing-view check.
    int id;
    // id always holds the id of the current lookup, so breaking out after any failed check carries
    // that id to the message below.
    missingId: {
      id = R.id.cl_yuanjia;
      ConstraintLayout clYuanjia = ViewBindings.findChildViewById(rootView, id);
      if (clYuanjia == null) {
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

      id = R.id.tv_actualPrice;
      TextView tvActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActualPrice == null) {
        break missingId;
      }

      id = R.id.tv_curriculumSkuName;
      TextView tvCurriculumSkuName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurriculumSkuName == null) {
        break missingId;
      }

      // tv_name is looked up only inside this item's tree, so the same id used in other layouts,
      // such as the dots item, does not clash.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_oldPrice;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_sell_count;
      TextView tvSellCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSellCount == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts give the same object, stored as rootView
      // and as ReVideoCover.
      return new ItemExcellentcourseBinding((RoundRelativeLayout) rootView, ReVideoCover, clYuanjia,
          ivTeacherAvatar1, ivTeacherAvatar2, ivTeacherAvatar3, ivTeacherAvatar4, tvActualPrice,
          tvCurriculumSkuName, tvName, tvOldPrice, tvSellCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
