/*
 * Binds a single image view inside a LinearLayout row. inflate builds the row from its layout and
 * passes it to bind, which finds the image by id or throws, naming that id.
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

public final class ItemFamousPictureShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPicSubmit;

  private ItemFamousPictureShowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPicSubmit) {
    this.rootView = rootView;
    this.ivPicSubmit = ivPicSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamousPictureShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamousPictureShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_famous_picture_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamousPictureShowBinding bind(@NonNull View rootView) {
    // With only one view to find, the id is passed directly and no labelled block or id variable
    // is needed.
    ImageView ivPicSubmit = ViewBindings.findChildViewById(rootView, R.id.iv_pic_submit);
    if (ivPicSubmit == null) {
      // The name passed to the exception comes from the same R.id.iv_pic_submit that was searched
      // for. The exception is raised before the root is cast.
      String missingId = rootView.getResources().getResourceName(R.id.iv_pic_submit);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a LinearLayout root; any other root type ends in a ClassCastException once
    // the image has been found.
    return new ItemFamousPictureShowBinding((LinearLayout) rootView, ivPicSubmit);
  }
}
