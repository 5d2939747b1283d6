/*
 * Binds item_titlebar, a RelativeLayout root that is also exposed as titleMain, to a back-button
 * container, two image views and a left-aligned title text. inflate builds the tree. bind resolves
 * back_BackGround, delete, iv_back and tv_left_title in that order, taking titleMain from the root
 * between the third and fourth lookups. It throws with the name of the first missing id.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;

public final class ItemTitlebarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backBackGround;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout titleMain;

  @NonNull
  public final TextView tvLeftTitle;

  private ItemTitlebarBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backBackGround, @NonNull ImageView delete, @NonNull ImageView ivBack,
      @NonNull RelativeLayout titleMain, @NonNull TextView tvLeftTitle) {
    this.rootView = rootView;
    this.backBackGround = backBackGround;
    this.delete = delete;
    this.ivBack = ivBack;
    this.titleMain = titleMain;
    this.tvLeftTitle = tvLeftTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params. When attachToParent is true, the add is explicit and parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitlebarBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    missingId: {
      id = R.id.back_BackGround;
      LinearLayout backBackGround = ViewBindings.findChildViewById(rootView, id);
      if (backBackGround == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // titleMain is the root itself, not a lookup. A root that is not a RelativeLayout reaches
      // this ClassCastException only after the first three children were found.
      RelativeLayout titleMain = (RelativeLayout) rootView;

      id = R.id.tv_left_title;
      TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      // getRoot and titleMain return the same view.
      return new ItemTitlebarBinding((RelativeLayout) rootView, backBackGround, delete, ivBack,
          titleMain, tvLeftTitle);
    }
    // For example, a layout lacking delete finds back_BackGround, then breaks on delete. The
    // message names delete, and iv_back and tv_left_title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
