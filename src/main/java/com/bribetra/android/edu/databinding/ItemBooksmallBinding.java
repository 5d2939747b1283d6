/*
 * Maps R.layout.item_booksmall onto a holder with a single image view under a LinearLayout root.
 * inflate loads the layout and passes the root to bind. bind resolves iv_pic and throws a
 * NullPointerException with that ID's resource name if it is absent.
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

public final class ItemBooksmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  private ItemBooksmallBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic) {
    this.rootView = rootView;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBooksmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Binds without a parent. The caller later adds getRoot() to whatever container it uses.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBooksmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_booksmall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBooksmallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The sole lookup, so a failed bind always reports R.id.iv_pic.
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root type throws ClassCastException after
      // the image view has been found.
      return new ItemBooksmallBinding((LinearLayout) rootView, ivPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
