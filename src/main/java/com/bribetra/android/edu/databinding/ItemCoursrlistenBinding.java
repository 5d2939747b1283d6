/*
 * Binds the item_coursrlisten layout, whose RoundRelativeLayout root carries four teacher avatar
 * images and text views for name, price and sell count. The inflate methods build the tree and
 * call bind, which first takes the cover field from the root itself. It then resolves the seven
 * remaining children by id in order. The binding is returned only if all of them exist; otherwise
 * the first absent id is reported in a NullPointerException.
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

public final class ItemCoursrlistenBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  /**
   * This refers to the same view as the root. bind assigns it by casting rootView, not by looking
   * up an id, so getRoot and this field return one object.
   */
  @NonNull
  public final RoundRelativeLayout ReVideoCover;

  /**
   * The four avatar fields are each required. A layout missing any one of ivTeacherAvatar1 to
   * ivTeacherAvatar4 makes bind throw.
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

  private ItemCoursrlistenBinding(@NonNull RoundRelativeLayout rootView,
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
  public static ItemCoursrlistenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoursrlistenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. When attachToParent is true, parent must be
    // non-null for addView below.
    View root = inflater.inflate(R.layout.item_coursrlisten, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoursrlistenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before id is first assigned. A root that is not a RoundRelativeLayout
      // throws a ClassCastException here instead of reaching the missing-view path, which would
      // need an assigned id.
      RoundRelativeLayout ReVideoCover = (RoundRelativeLayout) rootView;

      // From here each lookup records its id before searching. If ivTeacherAvatar2 is absent, for
      // example, the break leaves id equal to R.id.ivTeacherAvatar2 and the later five views are
      // not searched.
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

      id = R.id.tv_sell_count;
      TextView tvSellCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSellCount == null) {
        break missingId;
      }

      // rootView is cast again and passed twice, as root and as cover, so both fields hold the
      // same instance.
      return new ItemCoursrlistenBinding((RoundRelativeLayout) rootView, ReVideoCover,
          ivTeacherAvatar1, ivTeacherAvatar2, ivTeacherAvatar3, ivTeacherAvatar4, tvName, tvPrice,
          tvSellCount);
    }
    // getResourceName turns the failed id into its package:type/entry name, which is appended to
    // the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
