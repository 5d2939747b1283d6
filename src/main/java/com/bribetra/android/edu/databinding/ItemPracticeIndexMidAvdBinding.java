/*
 * Binds the item_practice_index_mid_avd layout, a CardView holding one ImageView. Either inflate
 * method creates the card and calls bind, which returns a binding only when iv_pic exists and the
 * root is a CardView, and otherwise throws.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;

/**
 * A view binding class for the layout file 'item_practice_index_mid_avd.xml'.
 */
public final class ItemPracticeIndexMidAvdBinding implements ViewBinding {
  /**
   * The root is a CardView, so getRoot returns it with that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivPic;

  private ItemPracticeIndexMidAvdBinding(@NonNull CardView rootView, @NonNull ImageView ivPic) {
    this.rootView = rootView;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPracticeIndexMidAvdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPracticeIndexMidAvdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent can provide layout params. The addView below attaches
    // the card and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_practice_index_mid_avd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPracticeIndexMidAvdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // iv_pic is the only required child, so a failed lookup always reports iv_pic.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      return new ItemPracticeIndexMidAvdBinding((CardView) rootView, ivPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
