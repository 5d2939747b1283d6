/*
 * Binds the item_eletextbooks_index layout: an ImageView and two TextViews under a LinearLayout
 * root. Inflation goes through bind, which looks up iv_pic, tv_substribute and tv_title in that
 * order. Only the first missing one is reported, and the resulting binding holds all three as
 * non-null final fields.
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

public final class ItemEletextbooksIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvSubstribute;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; instances come only from bind after every lookup succeeded.
   */
  private ItemEletextbooksIndexBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull TextView tvSubstribute, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvSubstribute = tvSubstribute;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEletextbooksIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEletextbooksIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; addView below does the attaching so that
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.item_eletextbooks_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEletextbooksIndexBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_substribute;
      TextView tvSubstribute = ViewBindings.findChildViewById(rootView, id);
      if (tvSubstribute == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root element, or it throws ClassCastException.
      return new ItemEletextbooksIndexBinding((LinearLayout) rootView, ivPic, tvSubstribute,
          tvTitle);
    }
    // Example: if both tv_substribute and tv_title are absent, the break at tv_substribute comes
    // first, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
