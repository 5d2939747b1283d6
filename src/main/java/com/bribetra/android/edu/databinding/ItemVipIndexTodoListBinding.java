/*
 * Binds the item_vip_index_todo_list layout: its LinearLayout root, an image view and two text
 * views. bind first casts the root, then finds iv_todo_list_icon, tv_has_finish and tv_todo_title
 * in that order. It either returns a binding holding all of them or throws a NullPointerException
 * naming the first ID not found. The inflate overloads only create the tree and defer to bind.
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

public final class ItemVipIndexTodoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind casts the root once for this field and again for the
   * constructor.
   */
  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final ImageView ivTodoListIcon;

  @NonNull
  public final TextView tvHasFinish;

  @NonNull
  public final TextView tvTodoTitle;

  private ItemVipIndexTodoListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemContainer, @NonNull ImageView ivTodoListIcon,
      @NonNull TextView tvHasFinish, @NonNull TextView tvTodoTitle) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.ivTodoListIcon = ivTodoListIcon;
    this.tvHasFinish = tvHasFinish;
    this.tvTodoTitle = tvTodoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipIndexTodoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attach, so no parent layout
    // parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipIndexTodoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_index_todo_list, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipIndexTodoListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type throws ClassCastException
      // before any ID is checked.
      LinearLayout itemContainer = (LinearLayout) rootView;

      id = R.id.iv_todo_list_icon;
      // findChildViewById yields null when no view with this ID is found under the root.
      ImageView ivTodoListIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTodoListIcon == null) {
        break missingId;
      }

      id = R.id.tv_has_finish;
      TextView tvHasFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvHasFinish == null) {
        break missingId;
      }

      id = R.id.tv_todo_title;
      TextView tvTodoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTodoTitle == null) {
        break missingId;
      }

      // All three lookups succeeded here, and the constructor stores each reference as is.
      return new ItemVipIndexTodoListBinding((LinearLayout) rootView, itemContainer, ivTodoListIcon,
          tvHasFinish, tvTodoTitle);
    }
    // If only tv_has_finish is missing, id is R.id.tv_has_finish at the break and the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
