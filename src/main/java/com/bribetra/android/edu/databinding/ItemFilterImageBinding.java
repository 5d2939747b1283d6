/*
 * Binds an image row under a LinearLayout root. The row holds a picture view, a delete icon and a
 * LinearLayout wrapping that delete control. inflate builds the row from its layout and passes it
 * to bind. bind finds the three children by id in order and returns a holder whose references are
 * fixed.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;

public final class ItemFilterImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivPic;

  /**
   * This is a child LinearLayout found by id, distinct from the root that getRoot returns.
   */
  @NonNull
  public final LinearLayout llDel;

  private ItemFilterImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDel,
      @NonNull ImageView ivPic, @NonNull LinearLayout llDel) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivPic = ivPic;
    this.llDel = llDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false, so the inflater uses parent only for layout params. When attachToParent
   * is true, the row is added manually, so parent must then be non-null.
   */
  @NonNull
  public static ItemFilterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterImageBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups go iv_del, then iv_pic, then ll_del. A break leaves id on the first one missing; for
    // example, with iv_pic absent, the message names iv_pic even if ll_del is also absent.
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_del;
      // The lookup returns whatever type the assignment asks for. If the view under ll_del is not
      // a LinearLayout, this line throws a ClassCastException instead of returning null.
      LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemFilterImageBinding((LinearLayout) rootView, ivDel, ivPic, llDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
