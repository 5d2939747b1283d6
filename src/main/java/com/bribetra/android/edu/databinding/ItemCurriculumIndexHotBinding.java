/*
 * Binds the item_curriculum_index_hot layout, whose root is a RoundRelativeLayout holding four
 * circular teacher avatars and name, price and sell-count text views. inflate builds the tree and
 * passes the root to bind. bind first treats the root itself as ReVideoCover, then looks up the
 * seven children in a fixed order and fails on the first one missing. The holder exposes the root
 * twice, once as rootView and once as ReVideoCover.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.example.customcontrollibs.CircleImageView;
import com.example.customcontrollibs.viewground.RoundRelativeLayout;

public final class ItemCurriculumIndexHotBinding implements ViewBinding {
  /**
   * The RoundRelativeLayout at the top of the inflated tree, returned by getRoot; ReVideoCover
   * holds this same instance.
   */
  @NonNull
  private final RoundRelativeLayout rootView;

  /**
   * Assigned from the root in bind, not found by ID, so it always equals rootView and is never
   * part of the missing-view check.
   */
  @NonNull
  public final RoundRelativeLayout ReVideoCover;

  /**
   * Four required avatar slots; the layout must define all four IDs, or bind throws for the first
   * absent one.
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
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSellCount;

  private ItemCurriculumIndexHotBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull RoundRelativeLayout ReVideoCover, @NonNull CircleImageView ivTeacherAvatar1,
      @NonNull CircleImageView ivTeacherAvatar2, @NonNull CircleImageView ivTeacherAvatar3,
      @NonNull CircleImageView ivTeacherAvatar4, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvSellCount) {
    this.rootView = rootView;
    this.ReVideoCover = ReVideoCover;
    this.ivTeacherAvatar1 = ivTeacherAvatar1;
    this.ivTeacherAvatar2 = ivTeacherAvatar2;
    this.ivTeacherAvatar3 = ivTeacherAvatar3;
    this.ivTeacherAvatar4 = ivTeacherAvatar4;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSellCount = tvSellCount;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurriculumIndexHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurriculumIndexHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the item layout params sized for that parent and still
    // returns the item root; attachToParent true then relies on a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_curriculum_index_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurriculumIndexHotBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of the wrong type throws ClassCastException at
    // once, even when children are also missing.
    RoundRelativeLayout ReVideoCover = (RoundRelativeLayout) rootView;

    int id;
    // id tracks the ID being searched; a null result breaks out with id unchanged, so the error
    // names that view. Order: avatars 1 to 4, then name, price, sell count.
    missingId: {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // If both tv_price and tv_sell_count were absent, the walk would stop at tv_price, and only
      // that ID would appear in the message.
      id = R.id.tv_sell_count;
      TextView tvSellCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSellCount == null) {
        break missingId;
      }

      // The root is cast again here, and rootView and ReVideoCover end up referring to one object.
      return new ItemCurriculumIndexHotBinding((RoundRelativeLayout) rootView, ReVideoCover,
          ivTeacherAvatar1, ivTeacherAvatar2, ivTeacherAvatar3, ivTeacherAvatar4, tvName, tvPrice,
          tvSellCount);
    }
    // getResourceName turns the int into package:type/name text for the exception message; this
    // line is reached only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
