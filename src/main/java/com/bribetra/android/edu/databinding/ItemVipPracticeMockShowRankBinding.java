/*
 * Binds the item_vip_practice_mock_show_rank layout, rooted at a LinearLayout, to four fields: a
 * CircleImageView and three TextViews. inflate delegates to bind, which searches for each child in
 * a fixed order. bind returns a binding only when all four are present and otherwise throws a
 * NullPointerException naming the first absent ID.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.example.customcontrollibs.CircleImageView;

public final class ItemVipPracticeMockShowRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvScore;

  private ItemVipPracticeMockShowRankBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull TextView tvName, @NonNull TextView tvRank,
      @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPracticeMockShowRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached binding; the caller is responsible for placing getRoot() into a view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPracticeMockShowRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to generate layout params, because attach is false; the explicit addView
    // attaches when asked and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_vip_practice_mock_show_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPracticeMockShowRankBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is civ_avatar, tv_name, tv_rank, tv_score. For example, if both tv_rank and
    // tv_score are missing, only tv_rank is reported.
    missingId: {
      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the LinearLayout cast must match the layout's
      // actual root.
      return new ItemVipPracticeMockShowRankBinding((LinearLayout) rootView, civAvatar, tvName,
          tvRank, tvScore);
    }
    // id holds whichever lookup broke out of the block, and getResourceName renders it as a
    // readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
