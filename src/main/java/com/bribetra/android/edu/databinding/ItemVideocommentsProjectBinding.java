/*
 * Binds the item_videocomments_project layout to typed view fields. inflate builds the tree with
 * LayoutInflater and passes its root to bind. bind casts the root to LinearLayout, searches for
 * seven required children in a fixed order, and either constructs the binding or throws for the
 * first ID it cannot find. The binding holds the same view objects that sit in the inflated tree,
 * so changes made through its fields show in that tree.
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
import com.flyco.roundview.RoundLinearLayout;

public final class ItemVideocommentsProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself: bind passes the cast root as both rootView and this field.
   */
  @NonNull
  public final LinearLayout llBackground;

  /**
   * Typed as RoundLinearLayout, so the view with ID ll_container must be of that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundLinearLayout llContainer;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemVideocommentsProjectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBackground, @NonNull RoundLinearLayout llContainer,
      @NonNull TextView tvEndTime, @NonNull TextView tvLine, @NonNull TextView tvNumber,
      @NonNull TextView tvStartTime, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llBackground = llBackground;
    this.llContainer = llContainer;
    this.tvEndTime = tvEndTime;
    this.tvLine = tvLine;
    this.tvNumber = tvNumber;
    this.tvStartTime = tvStartTime;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideocommentsProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideocommentsProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand afterwards, so root is always the layout's own root
    // view rather than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_videocomments_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideocommentsProjectBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, and the code after it runs only on failure.
    missingId: {
      LinearLayout llBackground = (LinearLayout) rootView;

      id = R.id.ll_container;
      RoundLinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // The IDs here mix snake and camel case, such as tv_endTime, and must match the layout's
      // declared IDs exactly.
      id = R.id.tv_endTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_startTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemVideocommentsProjectBinding((LinearLayout) rootView, llBackground, llContainer,
          tvEndTime, tvLine, tvNumber, tvStartTime, tvTime, tvTitle);
    }
    // id holds the last ID assigned before the break: if ll_container is present but tv_endTime is
    // missing, id is R.id.tv_endTime and the message names it, while any later missing views go
    // unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
