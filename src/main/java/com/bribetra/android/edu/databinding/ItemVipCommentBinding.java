/*
 * Binds the item_vip_comment layout, whose root is a RoundLinearLayout, to fields for a text
 * input, a MaterialRatingBar and a name label. bind looks these up in that order and throws for
 * the first missing one. The root is cast only after all three lookups pass, so a wrong root type
 * surfaces as ClassCastException rather than as a missing-ID error.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundLinearLayout;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class ItemVipCommentBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final EditText etCommentContent;

  /**
   * rating_bar must be a MaterialRatingBar in the layout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final MaterialRatingBar ratingBar;

  @NonNull
  public final TextView tvName;

  private ItemVipCommentBinding(@NonNull RoundLinearLayout rootView,
      @NonNull EditText etCommentContent, @NonNull MaterialRatingBar ratingBar,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.etCommentContent = etCommentContent;
    this.ratingBar = ratingBar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; when attachToParent is true it is added to parent
    // afterwards, which must then be non-null.
    View root = inflater.inflate(R.layout.item_vip_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipCommentBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup skips construction and falls to the throw, with id set to that
    // lookup's ID.
    missingId: {
      id = R.id.et_comment_content;
      EditText etCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (etCommentContent == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      MaterialRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Only here is the root cast to RoundLinearLayout, after all children are found.
      return new ItemVipCommentBinding((RoundLinearLayout) rootView, etCommentContent, ratingBar,
          tvName);
    }
    // With et_comment_content present and rating_bar absent, the message ends in the resource name
    // of rating_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
